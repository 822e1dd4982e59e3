/*
 * Builds the sounds screen: it inflates a layout with five grids of sound cards, splits the named
 * sound resources across those grids, and wires the control buttons, plan labels and playback
 * objects. Selection state lives in the map selectionStore.secondary. updateSoundCount reads it to
 * show or hide the control bar, and showMixerDialog reads it to build one row per selected sound.
 * A saved "frequency" preference marks recommended entries at view creation and on each start, and
 * a preference listener refreshes the free or premium labels when "account" changes. onCreateView
 * must run before the other lifecycle methods, because they use the views and objects it assigns.
 */
package app.sounds;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.atmosphere.FadeClickListener;
import app.atmosphere.ItemClickListener;
import app.atmosphere.OptionClickListener;
import app.atmosphere.ReviewTimer;
import app.billing.PaywallFragment;
import sound.SoundInfo;
import sound.SoundState;
import timer.TimerController;
import page.PageChangeListener;
import playback.PlaybackService;
import playback.SettingsRestoreTask;
import app.prefs.TaggedHolder;
import recycler.RecyclerHelper;
import app.sheet.SoundSettingsSheet;
import app.support.AppUtils;
import storage.Prefs;
import app.listeners.SeekBarListener;
import atmospheres.CardAdapter;

import com.melvilor.moonie.R;
import com.melvilor.moonie.domain.animation.PlayPauseView;
import com.melvilor.moonie.ui.main.MainActivity;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SoundsFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {
  /**
   * Sentinel passed to Prefs.getInt for "frequency" and compared with its result, so a stored
   * frequency of 0 skips preselection.
   */
  public static final int NO_VALUE = 0;

  /**
   * Holds one ArrayList of ListEntry per grid, in the same order as recyclerViews and
   * soundAdapters, so index j addresses the same page in all three.
   */
  public ArrayList soundLists;
  public RecyclerView[] recyclerViews;
  public CardAdapter[] soundAdapters;
  public PlaybackService playbackController;
  public MainActivity mainActivity;
  public TimerController timerController;
  public TaggedHolder selectionStore;
  public AppUtils utils;
  public TextView numberSoundsText;
  public RelativeLayout unlockPremiumButton;
  public RelativeLayout timerPremiumLabel;
  public RelativeLayout volumePremiumLabel;
  public RelativeLayout frequencyPremiumLabel;
  public RelativeLayout planBackground;
  public TextView planName;
  public TextView timerLeftText;
  public LinearLayout soundsControlBar;
  public PlayPauseView playPauseIcon;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The cast requires a MainActivity host; any other host throws ClassCastException here.
    mainActivity = (MainActivity) context;
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.fragment_sounds, container, false);
    // -1 means no settings were passed; the restore task below runs only when the arguments supply a
    // "settings" value.
    int settings = -1;

    if (mArguments != null) {
      settings = mArguments.getInt("settings", settings);
    }

    RelativeLayout btnTimer = view.findViewById(R.id.btn_timer);
    RelativeLayout btnVolume = view.findViewById(R.id.btn_volume);
    RelativeLayout frequencyButton = view.findViewById(R.id.btn_frequency);
    RelativeLayout btnSave = view.findViewById(R.id.btn_save);
    this.soundsControlBar = view.findViewById(R.id.sounds_control_bar);
    this.playPauseIcon = view.findViewById(R.id.play_pause_icon);
    this.numberSoundsText = view.findViewById(R.id.number_sounds);
    this.timerLeftText = view.findViewById(R.id.timer_left_text);
    this.unlockPremiumButton = view.findViewById(R.id.btn_unlock_premium);
    this.timerPremiumLabel = view.findViewById(R.id.timer_premium_label);
    this.volumePremiumLabel = view.findViewById(R.id.volume_premium_label);
    this.frequencyPremiumLabel = view.findViewById(R.id.frequency_premium_label);
    this.planBackground = view.findViewById(R.id.plan_background);
    this.planName = view.findViewById(R.id.plan_name);

    this.recyclerViews = new RecyclerView[]{
        view.findViewById(R.id.recycler_view_one),
        view.findViewById(R.id.recycler_view_two),
        view.findViewById(R.id.recycler_view_three),
        view.findViewById(R.id.recycler_view_four),
        view.findViewById(R.id.recycler_view_five)
    };

    // Grids use four columns, or six when the isTablet resource is true; the CardAdapter
    // constructors below always receive 4.
    int numCols = 4;
    if (mainActivity != null && mainActivity.getResources().getBoolean(R.bool.isTablet)) {
      numCols = 6;
    }

    for (int i = 0; i < recyclerViews.length; i++) {
      recyclerViews[i].setHasFixedSize(false);
      RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(numCols);
      recyclerViews[i].setLayoutManager(gridLayoutManager);
    }

    soundLists = new ArrayList();
    ArrayList listItems = new ArrayList();
    // Names and icons are read by the same index i, so the two resource arrays must be in matching
    // order; a missing icon gives -1.
    String[] sounds_name = mainActivity.getResources().getStringArray(R.array.sounds_names);
    TypedArray sounds_icons = mainActivity.getResources().obtainTypedArray(R.array.sounds_icon_res_id);

    for(int i=0; i<sounds_name.length; i++) {
      String name = sounds_name[i];
      int iconRes = sounds_icons.getResourceId(i, -1);
      ListEntry sound = new ListEntry(i, iconRes, name);
      listItems.add(sound);
    }
    // The TypedArray is returned to the system here and must not be read after this line.
    sounds_icons.recycle();

    soundAdapters = new CardAdapter[recyclerViews.length];

    // The pages take fixed slices 0–7, 8–15, 16–23, 24–29 and 30–32. With fewer than 33 names
    // subList throws IndexOutOfBoundsException, and names past index 32 get no card. Each slice is
    // copied into its own ArrayList, so later writes don't pass through a subList view.
    List subs1 = listItems.subList(0, 8);
    ArrayList al1 = new ArrayList(subs1);
    CardAdapter adapter_1 = new CardAdapter(4, mainActivity, al1);
    recyclerViews[0].setAdapter(adapter_1);
    soundAdapters[0] = adapter_1;
    soundLists.add(al1);

    List subs2 = listItems.subList(8, 16);
    ArrayList al2 = new ArrayList(subs2);
    CardAdapter adapter2 = new CardAdapter(4, mainActivity, al2);
    recyclerViews[1].setAdapter(adapter2);
    soundAdapters[1] = adapter2;
    soundLists.add(al2);

    List subs3 = listItems.subList(16, 24);
    ArrayList al3 = new ArrayList(subs3);
    CardAdapter adapter3 = new CardAdapter(4, mainActivity, al3);
    recyclerViews[2].setAdapter(adapter3);
    soundAdapters[2] = adapter3;
    soundLists.add(al3);

    List subs4 = listItems.subList(24, 30);
    ArrayList al4 = new ArrayList(subs4);
    CardAdapter adapter4 = new CardAdapter(4, mainActivity, al4);
    recyclerViews[3].setAdapter(adapter4);
    soundAdapters[3] = adapter4;
    soundLists.add(al4);

    List subs5 = listItems.subList(30, 33);
    ArrayList al5 = new ArrayList(subs5);
    CardAdapter adapter5 = new CardAdapter(4, mainActivity, al5);
    recyclerViews[4].setAdapter(adapter5);
    soundAdapters[4] = adapter5;
    soundLists.add(al5);

    // preselect the sounds of a saved frequency
    int preference = Prefs.getInt(SoundsFragment.NO_VALUE, mainActivity, "frequency");
    if (preference != SoundsFragment.NO_VALUE) {
      selectSoundsForFrequency(preference);
    }

    this.planBackground.setOnClickListener(new ActionClickListener(this, 0));

    this.unlockPremiumButton.setOnClickListener(new ActionClickListener(this, 1));

    btnTimer.setOnClickListener(new ActionClickListener(this, 2));

    btnVolume.setOnClickListener(new ActionClickListener(this, 3));

    frequencyButton.setOnClickListener(new ActionClickListener(this, 4));

    btnSave.setOnClickListener(new ActionClickListener(this, 5));

    this.playPauseIcon.setState(1);
    this.playPauseIcon.setOnClickListener(new ActionClickListener(this, 6));

    // Each grid's item clicks go to a PageChangeListener carrying the grid index i, the same index
    // used for soundLists and soundAdapters.
    for (int i = 0; i < recyclerViews.length; i++) {
      RecyclerHelper attachHelper = RecyclerHelper.attach(recyclerViews[i]);
      attachHelper.itemClickListener = new PageChangeListener(this, i, 4);
    }

    ReviewTimer reviewTimer = new ReviewTimer(this, 1);
    reviewTimer.start();

    // Assigning mixer makes the playback controller hold the same TaggedHolder that
    // updateSoundCount and showMixerDialog read.
    playbackController = new PlaybackService(mainActivity, 9);
    timerController = new TimerController(mainActivity);
    selectionStore = new TaggedHolder(mainActivity);
    playbackController.mixer = selectionStore;
    utils = new AppUtils();

    // The task is queued only after playbackController, timerController, selectionStore and utils
    // are assigned, since it receives this fragment.
    if (settings != -1) {
      // restore the passed settings off the main thread
      ExecutorService restoreExecutor = Executors.newSingleThreadExecutor();
      // A main-looper Handler lets the background task post its results back to the UI thread.
      Handler restoreHandler = new Handler(Looper.getMainLooper());
      restoreExecutor.execute(new SettingsRestoreTask(this, settings, restoreHandler, 6));
      // shutdown lets the queued restore finish but accepts no more work, so the executor's thread
      // ends after this one task.
      restoreExecutor.shutdown();
    }

    return view;
  }

  @Override
  public final void onResume() {
    // Setting mCalled satisfies the Fragment check that normally requires calling
    // super.onResume(); without it the framework throws SuperNotCalledException.
    mCalled = true;
    updatePlanState();
    // onStart runs before onResume, so by this point the listener has already been registered once
    // in onStart.
    Prefs.registerListener(mainActivity, this);
  }

  @Override
  public final void onStop() {
    mCalled = true;
    // From here until the next onStart, changes to "account" no longer refresh the plan labels.
    Prefs.unregisterListener(mainActivity, this);
  }

  @Override
  public final void onStart() {
    mCalled = true;
    // preselect the sounds of a saved frequency
    int preference = Prefs.getInt(SoundsFragment.NO_VALUE, mainActivity, "frequency");
    // Runs on every start, so a frequency saved while the fragment was stopped still gets its
    // sounds marked; entries already marked stay marked.
    if (preference != SoundsFragment.NO_VALUE) {
      selectSoundsForFrequency(preference);
    }
    updatePlanState();

    Prefs.registerListener(mainActivity, this);
  }

  @Override
  public final void onDestroy() {
    mCalled = true;
    selectionStore.releaseAndClear();
    playbackController.stop();
  }

  public final void updateSoundCount() {
    // The bar is driven by the selection map's size. An empty map hides it and cancels the timer
    // shown in timerLeftText; otherwise the count is shown, so three selected sounds display "3".
    if (((Map) selectionStore.secondary).size() == 0) {
      soundsControlBar.setVisibility(View.GONE);

      playPauseIcon.setState(1);
      timerController.cancel(timerLeftText);
    } else {
      soundsControlBar.setVisibility(View.VISIBLE);
      numberSoundsText.setText(String.valueOf(((Map) selectionStore.secondary).size()));
      playPauseIcon.setState(1);
    }
  }

  /**
   * Marks every entry whose id is in the frequency's codes and notifies that page's adapter at the
   * entry's position within the page. For example, code 10 is page 1, position 2. Entries are only
   * ever set to recommended here, never cleared.
   */
  public final void selectSoundsForFrequency(int frequency) {
    // Every code is checked against every entry on every page, so the work grows with codes times
    // entries.
    ArrayList codes = CategoryCodes.codesFor(frequency);

    for (int i = 0; i < codes.size(); i++) {
      int soundCode = (Integer) codes.get(i);
      if (soundLists != null) {
        for (int j = 0; j < soundLists.size(); j++) {
          ArrayList currentArray = (ArrayList) soundLists.get(j);

          if (currentArray != null) {
            for (int k = 0; k < currentArray.size(); k++) {
              ListEntry currentEntry = (ListEntry) currentArray.get(k);
              // Entry ids are their index in the names array, so each code matches at most one
              // entry; the scan still visits every page.
              if (currentEntry.id == soundCode) {
                currentEntry.recommended = true;
                currentArray.set(k, currentEntry);

                if (soundAdapters != null && soundAdapters[j] != null) {
                  // The notification uses k, the position inside page j, not the global id.
                  soundAdapters[j].notifyItemChanged(k);
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * dialogType 0 edits volume; any other value edits speed. There is one row per
   * selected sound, in map iteration order, so the sheet's row arrays must be at least as long as
   * the selection map.
   */
  public final void showMixerDialog(int dialogType) {
    SoundSettingsSheet mixerDialog = new SoundSettingsSheet(dialogType, 1);
    mixerDialog.initSheet(mainActivity);

    RelativeLayout[] rows = mixerDialog.soundRows;
    IndicatorSeekBar[] seekBars = mixerDialog.seekBars;
    ImageView[] icons = mixerDialog.soundIcons;
    RelativeLayout[] rowButtons = mixerDialog.iconButtons;
    RelativeLayout[] dialogActions = mixerDialog.footerButtons;

    // The map's iteration order decides which row each selected sound occupies.
    Set entryList = ((Map) this.selectionStore.secondary).entrySet();

    int rowIndex = 0;
    Iterator iterator = entryList.iterator();
    while (iterator.hasNext()) {
      Map.Entry current = (Map.Entry) iterator.next();
      // The row's contents come from a second lookup by this id. When that lookup returns null,
      // the row still becomes visible and gets only the icon-button listener.
      int mapKey = ((SoundState) current.getValue()).id;

      // A missing view for this row shows a toast and leaves the row unfilled, but rowIndex still
      // advances, so later sounds keep their own rows.
      if (rows[rowIndex] == null || seekBars[rowIndex] == null || icons[rowIndex] == null || rowButtons[rowIndex] == null) {
        Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.toast_default_error), Toast.LENGTH_SHORT).show();
      } else {

        View rowView = rows[rowIndex];
        rowView.setVisibility(View.VISIBLE);

        ImageView iconView = icons[rowIndex];
        IndicatorSeekBar seekBar = seekBars[rowIndex];

        SoundState state = (SoundState) ((Map) this.selectionStore.secondary).get(mapKey);
        if (state != null) {
          iconView.setImageResource(state.iconRes);

          float traceVolume;
          if (dialogType == 0) {
            traceVolume = state.volume;
          } else {
            traceVolume = state.speed;
          }
          // Values are scaled to whole percent before being set; for example, volume 0.75 gives
          // progress 75 and speed 1.5 gives 150.
          int progress = Math.round(traceVolume * 100.0F);
          seekBar.setProgress(progress);

          SoundInfo sound = state.info;
          // The listener receives dialogType, so one listener class handles both the volume sheet
          // and the speed sheet.
          seekBar.setOnSeekChangeListener(new SeekBarListener(this, dialogType, sound, state, mapKey, 3));
        }

        RelativeLayout iconButton = rowButtons[rowIndex];
        iconButton.setOnClickListener(new ItemClickListener(this, mapKey, mixerDialog, 2));
      }

      ++rowIndex;
    }

    // Both footer buttons get an animation from alpha 1.0 to 0.8. Index 0 goes to
    // FadeClickListener with the sheet, and index 1 goes to OptionClickListener, which also
    // receives this fragment.
    RelativeLayout cancelButton = dialogActions[0];
    AlphaAnimation cancelAnimation = new AlphaAnimation(1.0F, 0.8F);
    cancelButton.setOnClickListener(new FadeClickListener(cancelAnimation, mixerDialog, 1));

    RelativeLayout applyButton = dialogActions[1];
    AlphaAnimation applyAnimation = new AlphaAnimation(1.0F, 0.8F);
    applyButton.setOnClickListener(new OptionClickListener(this, applyAnimation, mixerDialog, 2));

    // The sheet is shown only after every row and footer button has been wired.
    mixerDialog.dialog.show();
  }

  public final void showPaywall() {
    PaywallFragment paywallFragment = new PaywallFragment();
    paywallFragment.activity = mainActivity;
    paywallFragment.dismissListener = null;
    // The paywall is attached through the activity's support fragment manager under the tag "6".
    paywallFragment.show(mainActivity.getSupportFragmentManager(), "6");
  }

  public final void updatePlanState() {
    // Account type 0 shows the unlock button and all three premium labels on a dark badge reading
    // free. Any other value hides them and uses the accent badge reading premium.
    if (Prefs.getAccountType(mainActivity) == 0) {
      unlockPremiumButton.setVisibility(View.VISIBLE);
      volumePremiumLabel.setVisibility(View.VISIBLE);
      timerPremiumLabel.setVisibility(View.VISIBLE);
      frequencyPremiumLabel.setVisibility(View.VISIBLE);
      // Passing a null theme to getDrawable resolves the drawable without theme attributes.
      planBackground.setBackground(mainActivity.getResources().getDrawable(R.drawable.button_dark, null));
      planName.setText(mainActivity.getResources().getString(R.string.free));
    } else {
      unlockPremiumButton.setVisibility(View.GONE);
      volumePremiumLabel.setVisibility(View.GONE);
      timerPremiumLabel.setVisibility(View.GONE);
      frequencyPremiumLabel.setVisibility(View.GONE);
      planBackground.setBackground(mainActivity.getResources().getDrawable(R.drawable.button_accent, null));
      planName.setText(mainActivity.getResources().getString(R.string.premium));
    }
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences preferences, String identifier) {
    // Only the "account" key triggers a refresh; the null check covers the null key Android
    // reports when the preferences are cleared.
    if (identifier != null && identifier.equals("account")) {
      updatePlanState();
    }
    // Logs every change, including keys that cause no refresh.
    Log.d("PREFERENCES", "changed");
  }
}
