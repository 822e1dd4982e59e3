/*
 * Dispatches taps on the atmosphere screen's buttons by the action code fixed at construction.
 * Each code reaches one AtmosphereFragment feature: the paywall, back navigation, the add-sound
 * dialog, the timer dialog, play/pause, one of two sound sheets, or an options dialog. Several
 * branches read their collaborators (activity, sound mixer, playback controller, timer views)
 * straight from the host's fields, so those must be set before a click arrives. Codes 2, 3, 5 and
 * 6 check the stored account type first.
 */
package app.atmosphere;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melvilor.moonie.domain.animation.PlayPauseView;

import atmospheres.ChoiceDialog;

import playback.PlaybackService;

import app.prefs.TaggedHolder;

import lb.AddSoundDialogFragment;

import dialogs.TimerDialog;

import storage.Prefs;

import popup.PopupDialog;

import java.util.Objects;

public final class ButtonClickListener implements View.OnClickListener {
   /**
    * Chooses the onClick branch. Any value outside 0 to 6 opens the options dialog.
    */
   public final int action;
   public final AtmosphereFragment host;

   public ButtonClickListener(AtmosphereFragment host, int action) {
      this.action = action;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      // The play/pause state pushed to the view in case 4. It stays 1 after the sounds are
      // reloaded and becomes 2 after they are released.
      int state = 1;
      switch (action) {
         case 0:
            host.showPaywall();
            break;
         case 1:
            Objects.requireNonNull(view);
            host.activity.onBackPressed();
            break;
         case 2:
            Objects.requireNonNull(view);
            // Account type 0 is shown the paywall instead of the requested screen. Cases 3,
            // 5 and 6 use the same gate.
            if (Prefs.getAccountType(host.activity) == 0) {
               host.showPaywall();
            } else {
               AddSoundDialogFragment addSoundDialog = new AddSoundDialogFragment();
               AppCompatActivity activity = host.activity;
               // Action 0 makes this listener refresh the host's sound count and sound rows when
               // the dialog closes, so changes made in the dialog appear on the screen.
               DismissListener dismissListener = new DismissListener(0, host);
               TaggedHolder soundMixer = host.soundMixer;
               PlaybackService playbackController = host.playbackController;
               addSoundDialog.activity = activity;
               addSoundDialog.dismissListener = dismissListener;
               addSoundDialog.soundMixer = soundMixer;
               addSoundDialog.playbackController = playbackController;
               addSoundDialog.show(activity.getSupportFragmentManager(), "3");
            }
            break;
         case 3:
            Objects.requireNonNull(view);
            if (Prefs.getAccountType(host.activity) == 0) {
               host.showPaywall();
            } else {
               // The dialog gets the host's timer controller, timer text, mixer, play/pause view
               // and playback controller, and its inner dialog is cast to PopupDialog to be shown.
               TimerDialog dialogHolder = new TimerDialog(host.activity, host.timerController,
                     host.timerLeftText, host.soundMixer, host.playPauseView, host.playbackController);
               ((PopupDialog)dialogHolder.dialog).show();
            }
            break;
         case 4:
            Objects.requireNonNull(view);
            TaggedHolder soundMixer = host.soundMixer;
            PlayPauseView playPauseView;
            // Works as a toggle. If any sound is playing, the mixer releases its sounds and the
            // button goes to state 2. Otherwise they are reloaded and the button goes to state 1.
            if (soundMixer.isAnyPlaying()) {
               soundMixer.releaseAll();
               playPauseView = host.playPauseView;
               state = 2;
            } else {
               soundMixer.reloadAll();
               playPauseView = host.playPauseView;
            }
            playPauseView.setState(state);
            break;
         case 5:
            Objects.requireNonNull(view);
            if (Prefs.getAccountType(host.activity) == 0) {
               host.showPaywall();
            } else {
               // Cases 5 and 6 differ only in the sheet index they pass, 0 or 1.
               host.showSoundSheet(0);
            }
            break;
         case 6:
            Objects.requireNonNull(view);
            if (Prefs.getAccountType(host.activity) == 0) {
               host.showPaywall();
            } else {
               host.showSoundSheet(1);
            }
            break;
         default:
            Objects.requireNonNull(view);
            ChoiceDialog optionsDialog = new ChoiceDialog();
            AppCompatActivity activity = host.activity;
            // This callback becomes the dialog's listener. Its onComplete treats -1 as no choice.
            ReviewFlowCallback callback = new ReviewFlowCallback(host);
            optionsDialog.activity = activity;
            optionsDialog.listener = callback;
            // The tag "6" names this dialog in the fragment manager, as "3" does for the add-sound
            // dialog.
            optionsDialog.show(activity.getSupportFragmentManager(), "6");
      }

   }
}
