/*
 * Routes clicks on the sounds screen's controls to one of seven behaviours, chosen by the action
 * code fixed at construction. Each behaviour works through the shared SoundsFragment's activity,
 * playback, timer and selection objects. Actions 0, 2, 3 and 4 first read the stored account type
 * and send a value of 0 to the paywall. Action 1 always shows the paywall, action 5 opens a choice
 * dialog wired back to the fragment, and any other code toggles playback.
 */
package app.sounds;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dialogs.TimerDialog;

import storage.Prefs;

import popup.PopupDialog;

import atmospheres.ChoiceDialog;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final SoundsFragment fragment;

    public ActionClickListener(SoundsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SoundsFragment f = this.fragment;
        switch (this.action) {
            case 0:
                Objects.requireNonNull(v);
                if (Prefs.getAccountType(f.mainActivity) == 0) {
                    f.showPaywall();
                    return;
                }
                // Accounts that are not type 0 are sent to the store's subscription management
                // page through the fragment's launch helper instead of the paywall.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
                f.launch(intent);
                return;
            case 1:
                Objects.requireNonNull(v);
                f.showPaywall();
                return;
            case 2:
                Objects.requireNonNull(v);
                if (Prefs.getAccountType(f.mainActivity) == 0) {
                    f.showPaywall();
                    return;
                }
                ((PopupDialog) new TimerDialog(f.mainActivity, f.timerController, f.timerLeftText, f.selectionStore, f.playPauseIcon, f.playbackController).dialog).show();
                return;
            case 3:
                Objects.requireNonNull(v);
                if (Prefs.getAccountType(f.mainActivity) == 0) {
                    f.showPaywall();
                    return;
                } else {
                    f.showMixerDialog(0);
                    return;
                }
            case 4:
                Objects.requireNonNull(v);
                if (Prefs.getAccountType(f.mainActivity) == 0) {
                    f.showPaywall();
                    return;
                } else {
                    f.showMixerDialog(1);
                    return;
                }
            case 5:
                Objects.requireNonNull(v);
                ChoiceDialog dialog = new ChoiceDialog();
                AppCompatActivity fragmentActivity = f.mainActivity;
                // FragmentCallbacks receives the dialog's result; activity and listener are
                // assigned before show so the dialog has both when it appears.
                FragmentCallbacks callbacks = new FragmentCallbacks(f);
                dialog.activity = fragmentActivity;
                dialog.listener = callbacks;
                dialog.show(fragmentActivity.getSupportFragmentManager(), "6");
                return;
            default:
                Objects.requireNonNull(v);
                // When nothing is playing, sounds are reloaded, the icon goes to state 1 and timer
                // and playback start; otherwise sounds are released, the icon goes to state 2 and
                // playback stops, while the timer is left untouched.
                if (!f.selectionStore.isAnyPlaying()) {
                    f.selectionStore.reloadAll();
                    f.playPauseIcon.setState(1);
                    f.timerController.start(f.timerLeftText);
                    f.playbackController.start(f.mainActivity);
                    return;
                }
                f.selectionStore.releaseAll();
                f.playPauseIcon.setState(2);
                f.playbackController.stop();
                return;
        }
    }
}
