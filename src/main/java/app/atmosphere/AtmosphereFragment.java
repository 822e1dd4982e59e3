/*
 * Hosts the screen for one atmosphere. onCreateView reads the atmosphere id, image and player ids
 * from the arguments and binds the views. It toggles each listed player into soundMixer, then
 * starts playback and attaches click listeners. soundMixer.secondary is the shared state:
 * updateSoundCount and refreshSoundRows read its size and iteration order to show the count, the
 * add button and up to five sound rows, and showSoundSheet maps the same order onto a
 * SoundSettingsSheet. Premium views follow Prefs.getAccountType; they are re-checked in onStart
 * and whenever the "account" preference changes between onStart and onStop.
 */
package app.atmosphere;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.melvilor.moonie.R;
import com.melvilor.moonie.domain.animation.PlayPauseView;
import com.melvilor.moonie.ui.atmosphere.AtmosphereActivity;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.Map;

import analytics.Analytics;
import app.billing.PaywallFragment;
import app.prefs.TaggedHolder;
import app.sheet.SoundSettingsSheet;
import app.listeners.SeekBarListener;
import playback.PlaybackService;
import storage.Prefs;
import sound.SoundState;
import timer.TimerController;
import app.support.AppUtils;

/**
 * The preference listener role is active only between onStart and onStop, and it reacts to a
 * single key.
 */
public class AtmosphereFragment extends Fragment
      implements SharedPreferences.OnSharedPreferenceChangeListener {

  /**
   * Passed as saveMode to every SoundSettingsSheet this fragment opens, so initSheet logs the
   * saveMode 0 analytics event.
   */
  public static final int DEFAULT_MODE = 0;
  public int atmosphereId;
  public int imageId;
  /**
   * Each id here is toggled into soundMixer once, during onCreateView.
   */
  public int[] playerIds;

  public ImageView backgroundImage;
  public ImageView illustrationImage;
  public RelativeLayout addSoundButton;
  /**
   * Five slots each, matching the add button that updateSoundCount hides once secondary holds five
   * sounds.
   */
  public RelativeLayout[] soundRows;
  public ImageView[] soundIcons;

  public RelativeLayout unlockPremiumButton;
  public RelativeLayout timerPremiumLabel;
  public RelativeLayout volumePremiumLabel;
  public RelativeLayout frequencyPremiumLabel;
  public RelativeLayout addPremiumLabel;

  public PlayPauseView playPauseView;
  public TextView timerLeftText;
  public TextView numberSounds;

  public TaggedHolder soundMixer;
  public TimerController timerController;
  public PlaybackService playbackController;
  public AppUtils utils;
  public AtmosphereActivity activity;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The host must be an AtmosphereActivity; any other context makes this cast throw
    // ClassCastException.
    this.activity = (AtmosphereActivity) context;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View rootView = inflater.inflate(R.layout.fragment_video, container, false);

    // Without arguments, the ids stay 0 and playerIds stays null. The loop below needs playerIds to
    // be non-null.
    if (mArguments != null) {
      atmosphereId = mArguments.getInt("id");
      imageId = mArguments.getInt("image");
      playerIds = mArguments.getIntArray("players");
    }

    RelativeLayout btnClose = rootView.findViewById(R.id.btn_close);
    LinearLayout soundBar = rootView.findViewById(R.id.sound_bar);
    backgroundImage = rootView.findViewById(R.id.background_image);
    illustrationImage = rootView.findViewById(R.id.illustration);
    addSoundButton = rootView.findViewById(R.id.btn_add_sound);
    soundRows =
          new RelativeLayout[] {
            rootView.findViewById(R.id.sound_one),
            rootView.findViewById(R.id.sound_two),
            rootView.findViewById(R.id.sound_three),
            rootView.findViewById(R.id.sound_four),
            rootView.findViewById(R.id.sound_five)
          };
    soundIcons =
          new ImageView[] {
            rootView.findViewById(R.id.sound_one_icon),
            rootView.findViewById(R.id.sound_two_icon),
            rootView.findViewById(R.id.sound_three_icon),
            rootView.findViewById(R.id.sound_four_icon),
            rootView.findViewById(R.id.sound_five_icon)
          };

    unlockPremiumButton = rootView.findViewById(R.id.btn_unlock_premium);
    timerPremiumLabel = rootView.findViewById(R.id.timer_premium_label);
    volumePremiumLabel = rootView.findViewById(R.id.volume_premium_label);
    frequencyPremiumLabel = rootView.findViewById(R.id.frequency_premium_label);
    addPremiumLabel = rootView.findViewById(R.id.btn_add_premium_label);

    playPauseView = rootView.findViewById(R.id.play_pause_icon);
    playPauseView.setState(1);

    RelativeLayout btnTimer = rootView.findViewById(R.id.btn_timer);
    timerLeftText = rootView.findViewById(R.id.timer_left_text);
    numberSounds = rootView.findViewById(R.id.number_sounds);

    RelativeLayout btnFrequency = rootView.findViewById(R.id.btn_frequency);
    RelativeLayout btnVolume = rootView.findViewById(R.id.btn_volume);
    RelativeLayout btnSave = rootView.findViewById(R.id.btn_save);
    Chronometer chronometer = rootView.findViewById(R.id.chronometer);
    ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);

    // The same drawable id feeds both the illustration and the background. Without arguments
    // imageId is 0.
    Glide.with(this).load(imageId).into(illustrationImage);
    Glide.with(this).load(imageId).into(backgroundImage);

    playPauseView.setState(1);
    // The mixer must exist before the loop below toggles players into it and before the count and
    // row views read its secondary map.
    soundMixer = new TaggedHolder(activity);

    for (int soundPlayerId : playerIds) {
      // Players 0 and 23 start at a lower level than the rest.
      float level = 0.8f;
      if (soundPlayerId == 0 || soundPlayerId == 23) {
        level = 0.3f;
      }
      // The count and the rows are refreshed after every toggle, so they match the mixer once the
      // loop ends. For example, a players array of {0, 5} toggles player 0 at 0.3 and player 5 at
      // 0.8.
      soundMixer.toggle(level, 1f, soundPlayerId);
      updateSoundCount();
      refreshSoundRows();

      Analytics.logEvent(
            activity, 43, new String[] {"Id"}, new String[] {String.valueOf(soundPlayerId)});
    }

    new ReviewTimer(this, 0).start();

    Analytics.logEvent(
          activity, 42, new String[] {"Id"}, new String[] {String.valueOf(atmosphereId)});

    timerController = new TimerController(activity);
    // The controller drives this layout's chronometer and progress bar. onStart calls start again
    // each time the fragment is started.
    playbackController = new PlaybackService(activity, chronometer, progressBar);
    playbackController.start();

    utils = new AppUtils();

    // Every listener gets this fragment and a distinct code from 0 to 7.
    unlockPremiumButton.setOnClickListener(new ButtonClickListener(this, 0));
    btnClose.setOnClickListener(new ButtonClickListener(this, 1));
    soundBar.setOnClickListener(new ButtonClickListener(this, 2));
    btnTimer.setOnClickListener(new ButtonClickListener(this, 3));
    playPauseView.setOnClickListener(new ButtonClickListener(this, 4));
    btnVolume.setOnClickListener(new ButtonClickListener(this, 5));
    btnFrequency.setOnClickListener(new ButtonClickListener(this, 6));
    btnSave.setOnClickListener(new ButtonClickListener(this, 7));

    // This listener is registered in addition to the fragment itself, which onStart registers.
    Prefs.registerListener(activity, new PreferenceChangeListener(this));

    return rootView;
  }

  @Override
  public final void onStart() {
    super.onStart();

    playbackController.start();
    updatePremiumViews();

    // Paired with the unregister in onStop, so account changes update the premium views only while
    // the fragment is started.
    Prefs.registerListener(activity, this);
  }

  @Override
  public final void onStop() {
    super.onStop();
    Prefs.unregisterListener(activity, this);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Any exception is printed rather than rethrown. If releaseAndClear throws,
    // playbackController.release is skipped.
    try {
      soundMixer.releaseAndClear();
      playbackController.release(activity);
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Reads the size of secondary. When it is empty, the timer is cancelled against timerLeftText
   * and numberSounds keeps its old text. The add button is shown only below five sounds: 4 shows
   * it, 5 hides it.
   */
  public final void updateSoundCount() {
    if (((Map) soundMixer.secondary).size() == 0) {
      playPauseView.setState(1);
      timerController.cancel(timerLeftText);
    } else {
      numberSounds.setText(String.valueOf(((Map) soundMixer.secondary).size()));
      playPauseView.setState(1);
    }
    if (((Map) soundMixer.secondary).size() < 5) {
      addSoundButton.setVisibility(View.VISIBLE);
    } else {
      addSoundButton.setVisibility(View.GONE);
    }
  }

  /**
   * sheetType 0 edits volume; any other value edits speed. Row slots follow secondary's
   * iteration order.
   */
  public final void showSoundSheet(final int sheetType) {
    // DEFAULT_MODE makes the sheet log the saveMode 0 analytics event.
    SoundSettingsSheet soundSheet = new SoundSettingsSheet(sheetType, DEFAULT_MODE);
    soundSheet.initSheet(activity);

    RelativeLayout[] rows = soundSheet.soundRows;
    IndicatorSeekBar[] sliders = soundSheet.seekBars;
    ImageView[] icons = soundSheet.soundIcons;
    RelativeLayout[] actions = soundSheet.iconButtons;
    RelativeLayout[] footer = soundSheet.footerButtons;

    int index = 0;
    // index matches rows to entries in iteration order. With five slots per array, index stays in
    // range only while secondary holds at most five entries.
    for (Map.Entry<Integer, SoundState> entry : ((Map<Integer, SoundState>) soundMixer.secondary).entrySet()) {
      int currentId = entry.getValue().id;
      // A missing slot view shows an error toast and that entry is skipped. index still advances,
      // so later entries keep their own slots.
      if (rows[index] == null
            || sliders[index] == null
            || icons[index] == null
            || actions[index] == null) {
        Toast.makeText(
                    activity, activity.getResources().getString(R.string.toast_default_error), Toast.LENGTH_SHORT)
              .show();
      } else {
        rows[index].setVisibility(View.VISIBLE);
        ImageView icon = icons[index];
        IndicatorSeekBar seekBar = sliders[index];

        // This looks up the value by id, so secondary is expected to be keyed by id. If
        // the lookup misses, the slider is left unset but the icon button still gets its listener.
        SoundState soundState = ((Map<Integer, SoundState>) soundMixer.secondary).get(currentId);
        if (soundState != null) {
          icon.setImageResource(soundState.iconRes);
          float currentProgress = soundState.volume;
          if (sheetType != 0) {
            currentProgress = soundState.speed;
          }
          // Levels from 0 to 1 become whole percentages, so a volume of 0.8 sets 80 and 0.3 sets
          // 30.
          seekBar.setProgress(Math.round(currentProgress * 100f));
          seekBar.setOnSeekChangeListener(
                new SeekBarListener(this, sheetType, soundState.info, soundState, currentId, 2));
        }

        actions[index].setOnClickListener(
              new ItemClickListener(this, soundSheet, currentId, 0));
      }
      index++;
    }
    // footer[0] is the sheet's done button and footer[1] its save button. Each gets an
    // AlphaAnimation from full to 0.8 opacity.
    footer[0]
          .setOnClickListener(new FadeClickListener(new AlphaAnimation(1f, .8f), soundSheet, 0));
    footer[1]
          .setOnClickListener(
                new OptionClickListener(this, new AlphaAnimation(1f, .8f), soundSheet, 0));

    // dialog is created by initSheet, which must run before this line.
    soundSheet.dialog.show();
  }

  public final void showPaywall() {
    PaywallFragment paywallFragment = new PaywallFragment();
    paywallFragment.activity = activity;
    paywallFragment.dismissListener = null;
    // Shown under the tag "3" with no dismiss listener.
    paywallFragment.show(activity.getSupportFragmentManager(), "3");
  }

  public final void updatePremiumViews() {
    // Account type 0 shows the unlock button and the four premium labels. Any other value hides
    // all five.
    if (Prefs.getAccountType(activity) == 0) {
      unlockPremiumButton.setVisibility(View.VISIBLE);
      volumePremiumLabel.setVisibility(View.VISIBLE);
      timerPremiumLabel.setVisibility(View.VISIBLE);
      frequencyPremiumLabel.setVisibility(View.VISIBLE);
      addPremiumLabel.setVisibility(View.VISIBLE);
    } else {
      unlockPremiumButton.setVisibility(View.GONE);
      volumePremiumLabel.setVisibility(View.GONE);
      timerPremiumLabel.setVisibility(View.GONE);
      frequencyPremiumLabel.setVisibility(View.GONE);
      addPremiumLabel.setVisibility(View.GONE);
    }
  }

  public final void refreshSoundRows() {
    // Hiding every row first makes rows for removed sounds disappear. For example, with two
    // entries, rows 0 and 1 become visible and rows 2 to 4 stay gone.
    for (RelativeLayout row : soundRows) {
      row.setVisibility(View.GONE);
    }
    int index = 0;
    for (Map.Entry<Integer, SoundState> item : ((Map<Integer, SoundState>) soundMixer.secondary).entrySet()) {
      soundRows[index].setVisibility(View.VISIBLE);
      soundIcons[index].setImageResource(item.getValue().iconRes);
      index++;
    }
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences pref, String key) {
    // key is checked for null before equals, so a null key is only logged.
    if (key != null && key.equals("account")) {
      updatePremiumViews();
    }
    Log.d("PREFERENCES", "changed");
  }
}
