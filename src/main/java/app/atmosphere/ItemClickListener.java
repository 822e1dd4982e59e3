/*
 * Handles item taps for four unrelated screens, choosing the behaviour from the action code and
 * casting the untyped host and payload to match. It can close a sound sheet and toggle a sound in
 * the atmosphere mixer, or show a day's progress popup filled from stored preferences. It can also
 * mark one sound inactive across every list of the sounds screen, or move the selection highlight
 * between reminder circles. A host or payload of the wrong type for the action throws
 * ClassCastException on click.
 */
package app.atmosphere;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.CancelClickListener;
import home.HomeFragment;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.reminders.RemindersActivity;

import app.sounds.ListEntry;
import app.sounds.SoundsFragment;

import atmospheres.CardAdapter;

import java.util.ArrayList;

import app.sheet.SoundSettingsSheet;

import storage.Prefs;

import popup.PopupDialog;

/**
 * The host and payload types depend on the action. 0: AtmosphereFragment with a
 * SoundSettingsSheet, position an entry. 1: HomeFragment with an AlphaAnimation, position a
 * 1-based day. 2: SoundsFragment with a SoundSettingsSheet, position an entry id. Any other value:
 * RemindersActivity with a list of RelativeLayout circles, position a circle index.
 */
public final class ItemClickListener implements View.OnClickListener {
   /**
    * Chooses the onClick branch and how host and payload are cast.
    */
   public final int action;
   public final Object host;
   public final Object payload;
   public final int position;

   public ItemClickListener(Fragment host, Object payload, int position, int action) {
      this.action = action;
      this.host = host;
      this.payload = payload;
      this.position = position;
   }

   /**
    * Takes the host as a plain Object, so hosts that are not Fragments can be passed, and lists
    * position before payload.
    */
   public ItemClickListener(Object host, int position, Object payload, int action) {
      this.action = action;
      this.host = host;
      this.position = position;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0:
            AtmosphereFragment atmosphereFragment = (AtmosphereFragment)host;
            SoundSettingsSheet atmosphereSheet = (SoundSettingsSheet)payload;
            // The sheet is cancelled first. Then the entry at position is toggled with the
            // arguments 0.8 and 1.0, the same ones the sounds screen passes in action 2.
            atmosphereSheet.dialog.cancel();
            atmosphereFragment.soundMixer.toggle(0.8F, 1.0F, position);
            break;
         case 1:
            HomeFragment statsFragment = (HomeFragment)host;
            AlphaAnimation animation = (AlphaAnimation)payload;
            view.startAnimation(animation);
            // A new popup is built on every tap. Each view lookup below is null-checked, so the
            // layout may leave out any of them without a crash.
            PopupDialog dialog = new PopupDialog(statsFragment.activity);
            dialog.setContentView(R.layout.window_progress);
            View cardView = (CardView)dialog.findViewById(R.id.card_view);
            if (cardView != null) {
               cardView.setBackground(statsFragment.getResources().getDrawable(R.drawable.window_bottom_sheet, null));
            }
            View saveButton = (RelativeLayout)dialog.findViewById(R.id.btn_save);
            ImageView checkIcon = (ImageView)dialog.findViewById(R.id.icon_check);
            ImageView levelIcon = (ImageView)dialog.findViewById(R.id.icon);
            TextView levelText = (TextView)dialog.findViewById(R.id.text);
            TextView header = (TextView)dialog.findViewById(R.id.header);
            // Press feedback for the save button, fading from full alpha to 0.8. It is handed to
            // CancelClickListener together with this dialog.
            AlphaAnimation pressAnimation = new AlphaAnimation(1.0F, 0.8F);
            if (saveButton != null) {
               saveButton.setOnClickListener(new CancelClickListener(pressAnimation, dialog, 0));
            }
            if (header != null) {
               // The day is 1-based: day 1 reads the first entry of days_of_week. A position of 0
               // or less throws ArrayIndexOutOfBoundsException.
               header.setText(statsFragment.activity.getResources().getStringArray(R.array.days_of_week)[position - 1]);
            }
            String dayResult = Prefs.getDayStatus(statsFragment.activity, position);
            if (checkIcon != null) {
               Resources resources;
               int iconId;
               // Only the exact string "yes" shows the check icon. Any other status string shows
               // the fail icon.
               if (dayResult.equals("yes")) {
                  resources = statsFragment.activity.getResources();
                  iconId = R.drawable.check_icon;
               } else {
                  resources = statsFragment.activity.getResources();
                  iconId = R.drawable.fail_icon;
               }
               checkIcon.setImageDrawable(resources.getDrawable(iconId, null));
            }
            // The stored level defaults to 0 (none) when the key is missing, and it indexes the
            // emoji array directly: entry 0 is the no-level face, 1 to 3 the levels.
            int level = Prefs.getInt(0, statsFragment.activity, "level_day_" + position);
            if (levelIcon != null) {
               TypedArray emoji = statsFragment.activity.getResources().obtainTypedArray(R.array.emoji);
               levelIcon.setImageDrawable(statsFragment.activity.getResources()
                     .getDrawable(emoji.getResourceId(level, 0),
                     null));
               // The TypedArray is recycled after its one read, as Android requires once its
               // values have been taken.
               emoji.recycle();
            }
            if (levelText != null) {
               // Levels are stored 1-based (DialogClickListener stores the picked index plus one):
               // 1 picks the first t_levels entry, 3 the third, and 0 (none) shows "unknown".
               int levelNumber = level;
               levelText.setText(levelNumber >= 1 && levelNumber <= 3
                     ? statsFragment.activity.getResources().getStringArray(R.array.t_levels)[levelNumber - 1]
                     : statsFragment.activity.getResources().getString(R.string.unknown));
            }
            dialog.show();
            break;
         case 2:
            SoundsFragment soundsFragment = (SoundsFragment)host;
            SoundSettingsSheet soundsSheet = (SoundSettingsSheet)payload;

            // All lists are scanned, and every entry with a matching id is made inactive. Each match
            // notifies its own list's adapter at its own index. A missing adapter array or slot
            // only skips the notification.
            for(int listIndex = 0; listIndex < soundsFragment.soundLists.size(); ++listIndex) {
               ArrayList entries = (ArrayList)soundsFragment.soundLists.get(listIndex);

               for(int entryIndex = 0; entryIndex < entries.size(); ++entryIndex) {
                  ListEntry entry = (ListEntry)entries.get(entryIndex);
                  // Here position holds an entry id, not an index, so one id can match entries in
                  // several lists.
                  if (entry.id == position) {
                     entry.active = false;
                     entries.set(entryIndex, entry);
                     CardAdapter[] adapters = soundsFragment.soundAdapters;
                     if (adapters != null) {
                        RecyclerView.Adapter adapter = adapters[listIndex];
                        if (adapter != null) {
                           adapter.notifyItemChanged(entryIndex);
                        }
                     }
                  }
               }
            }

            // Once every list is updated, the sheet closes, the same id is toggled in the
            // selection store, and playback is refreshed.
            soundsSheet.dialog.cancel();
            soundsFragment.selectionStore.toggle(0.8F, 1.0F, position);
            soundsFragment.playbackController.refresh();
            break;
         default:
            RemindersActivity remindersActivity = (RemindersActivity)host;
            ArrayList circles = (ArrayList)payload;
            int selectedIndex = remindersActivity.selectedIndex;
            // Tapping the already selected circle changes nothing. Otherwise, for example with
            // selectedIndex 1 and a tap on circle 3, circles[1] goes back to the plain background,
            // the tapped view gets the selected background, and selectedIndex becomes 3.
            // selectedIndex must be a valid index into circles.
            if (selectedIndex != position) {
               ((RelativeLayout)circles.get(selectedIndex)).setBackground(remindersActivity.getResources().getDrawable(R.drawable.circle_light, null));
               view.setBackground(remindersActivity.getResources().getDrawable(R.drawable.circle_light_selected, null));
               remindersActivity.selectedIndex = position;
            }
      }

   }
}
