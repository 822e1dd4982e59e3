/*
 * Routes taps on home screen menu entries to their destinations, and the action code fixed at
 * construction picks the entry. Every branch first plays the press animation on the tapped view.
 * Most then start an activity through fragment.launch. Some gate the destination on the stored
 * account type, one shares an app link, and one starts its screen through consentLauncher. One
 * builds a yes/no dialog whose buttons are served by DialogClickListener.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.melvilor.moonie.R;
import home.HomeFragment;
import com.melvilor.moonie.ui.atmosphere.AtmosphereActivity;
import com.melvilor.moonie.ui.breathing.BreathingActivity;
import com.melvilor.moonie.ui.education.EducationActivity;
import com.melvilor.moonie.ui.frequency.FrequencyActivity;
import com.melvilor.moonie.ui.help.HelpActivity;
import com.melvilor.moonie.ui.meditations.MeditationsActivity;
import com.melvilor.moonie.ui.reminders.RemindersActivity;

import storage.Prefs;

import popup.PopupDialog;

/**
 * Action codes: 0 help, 1 breathing, 2 training dialog, 3 and 7 reminders, 4 subscriptions, 5
 * premium dialog, 6 frequency, 8 share, 9 atmosphere, 10 meditations, and any other value
 * education.
 */
public final class MenuClickListener implements View.OnClickListener {
    /* Selects which menu entry this listener serves. */
    public final int action;
    public final HomeFragment fragment;
    public final AlphaAnimation animation;

    public MenuClickListener(HomeFragment fragment, AlphaAnimation animation, int action) {
        this.action = action;
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 6:
                HomeFragment atmosphereFragment = this.fragment;
                AlphaAnimation alphaAnimation = this.animation;
                view.startAnimation(alphaAnimation);
                // Account type 0 gets the premium dialog instead of the frequency screen; any
                // other type opens that screen.
                if (Prefs.getAccountType(atmosphereFragment.activity) == 0) {
                    atmosphereFragment.showPremiumDialog();
                    return;
                } else {
                    atmosphereFragment.launch(new Intent(atmosphereFragment.activity, FrequencyActivity.class));
                    return;
                }
            case 7:
                HomeFragment atmosphereFragment2 = this.fragment;
                AlphaAnimation alphaAnimation2 = this.animation;
                view.startAnimation(alphaAnimation2);
                // Same destination as action 3.
                atmosphereFragment2.launch(new Intent(atmosphereFragment2.activity, RemindersActivity.class));
                return;
            case 8:
                HomeFragment atmosphereFragment3 = this.fragment;
                AlphaAnimation alphaAnimation3 = this.animation;
                view.startAnimation(alphaAnimation3);
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", atmosphereFragment3.activity.getResources().getString(R.string.app_name));
                    // The message text is the localized sharing string followed by the store link
                    // and two newlines.
                    intent.putExtra("android.intent.extra.TEXT", atmosphereFragment3.activity.getResources().getString(R.string.toast_app_sharing) + "https://play.google.com/store/apps/details?id=com.melvilor.moonie\n\n");
                    // The share intent is wrapped in a chooser titled with the localized
                    // choose_one string.
                    atmosphereFragment3.launch(Intent.createChooser(intent, atmosphereFragment3.activity.getResources().getString(R.string.choose_one)));
                    // The invite flag is stored only after launch returns without throwing; on
                    // failure the exception is printed and the flag is not written.
                    Prefs.putString(atmosphereFragment3.activity, "invite", "yes");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 9:
                HomeFragment atmosphereFragment4 = this.fragment;
                AlphaAnimation alphaAnimation4 = this.animation;
                view.startAnimation(alphaAnimation4);
                Intent intent2 = new Intent(atmosphereFragment4.activity, AtmosphereActivity.class);
                // Started through consentLauncher rather than launch, unlike the other screens
                // reached from this menu.
                atmosphereFragment4.consentLauncher.a(intent2);
                return;
            case 10:
                HomeFragment atmosphereFragment5 = this.fragment;
                AlphaAnimation alphaAnimation5 = this.animation;
                view.startAnimation(alphaAnimation5);
                atmosphereFragment5.launch(new Intent(atmosphereFragment5.activity, MeditationsActivity.class));
                return;
            // The default sits in the middle of the switch but still runs only for values that
            // match no case, such as 11.
            default:
                HomeFragment atmosphereFragment6 = this.fragment;
                AlphaAnimation alphaAnimation6 = this.animation;
                view.startAnimation(alphaAnimation6);
                atmosphereFragment6.launch(new Intent(atmosphereFragment6.activity, EducationActivity.class));
                return;
            case 0:
                HomeFragment atmosphereFragment7 = this.fragment;
                AlphaAnimation alphaAnimation7 = this.animation;
                view.startAnimation(alphaAnimation7);
                atmosphereFragment7.launch(new Intent(atmosphereFragment7.activity, HelpActivity.class));
                return;
            case 4:
                HomeFragment atmosphereFragment8 = this.fragment;
                AlphaAnimation alphaAnimation8 = this.animation;
                view.startAnimation(alphaAnimation8);
                // Account type 0 gets the premium dialog; other types open the store's
                // subscription page in whatever app handles the VIEW intent.
                if (Prefs.getAccountType(atmosphereFragment8.activity) == 0) {
                    atmosphereFragment8.showPremiumDialog();
                    return;
                } else {
                    atmosphereFragment8.launch(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
                    return;
                }
            case 2:
                HomeFragment atmosphereFragment9 = this.fragment;
                AlphaAnimation alphaAnimation9 = this.animation;
                view.startAnimation(alphaAnimation9);
                // A new dialog and its button listeners are built on each tap, and nothing here
                // keeps a reference to the dialog after show.
                PopupDialog popupDialog = new PopupDialog(atmosphereFragment9.activity);
                popupDialog.setContentView(R.layout.window_training);
                CardView cardView = popupDialog.findViewById(R.id.card_view);
                // findViewById returns null when the layout lacks the view, so each lookup is
                // checked before use.
                if (cardView != null) {
                    cardView.setBackground(atmosphereFragment9.activity.getResources().getDrawable(R.drawable.window_bottom_sheet, null));
                }
                RelativeLayout relativeLayout = popupDialog.findViewById(R.id.btn_yes);
                RelativeLayout relativeLayout2 = popupDialog.findViewById(R.id.btn_no);
                // One animation instance, fading from full to 0.8 opacity, is shared by both
                // buttons.
                AlphaAnimation alphaAnimation10 = new AlphaAnimation(1.0f, 0.8f);
                if (relativeLayout != null) {
                    // Action 3 stores a yes and fills the activity bar; action 4 falls to
                    // DialogClickListener's default branch, which stores a no and clears the bar.
                    relativeLayout.setOnClickListener(new DialogClickListener(atmosphereFragment9, alphaAnimation10, popupDialog, 3));
                }
                if (relativeLayout2 != null) {
                    relativeLayout2.setOnClickListener(new DialogClickListener(atmosphereFragment9, alphaAnimation10, popupDialog, 4));
                }
                popupDialog.show();
                return;
            case 1:
                HomeFragment atmosphereFragment10 = this.fragment;
                AlphaAnimation alphaAnimation11 = this.animation;
                view.startAnimation(alphaAnimation11);
                atmosphereFragment10.launch(new Intent(atmosphereFragment10.activity, BreathingActivity.class));
                return;
            case 3:
                HomeFragment atmosphereFragment11 = this.fragment;
                AlphaAnimation alphaAnimation12 = this.animation;
                view.startAnimation(alphaAnimation12);
                atmosphereFragment11.launch(new Intent(atmosphereFragment11.activity, RemindersActivity.class));
                return;
            case 5:
                HomeFragment atmosphereFragment12 = this.fragment;
                AlphaAnimation alphaAnimation13 = this.animation;
                view.startAnimation(alphaAnimation13);
                // Unlike entries 4 and 6, this one shows the premium dialog without checking the
                // account type.
                atmosphereFragment12.showPremiumDialog();
                return;
        }
    }
}
