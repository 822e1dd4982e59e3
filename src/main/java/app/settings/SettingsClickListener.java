/*
 * Handles every tap on the settings screen: the action code given by SettingsFragment picks what a
 * tap does, and each branch first plays the shared fade animation on the tapped view. Branches
 * open the store's subscription page, a paywall or subscription page depending on plan, a
 * disclaimer or rights dialog, a share chooser, the privacy page, an email chooser and the store
 * rating page. Every external screen goes through SettingsFragment.launch, and dialogs are built
 * on the fragment's activity.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.appcompat.app.AppCompatActivity;

import app.billing.PaywallFragment;
import app.home.CancelClickListener;

import com.melvilor.moonie.R;

import popup.PopupDialog;

import storage.Prefs;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 6 match the cases below; onCreateView passes 7, which lands in the default
     * branch.
     */
    public final int action;
    public final SettingsFragment fragment;
    public final AlphaAnimation animation;

    public SettingsClickListener(SettingsFragment fragment, AlphaAnimation animation, int action) {
        this.action = action;
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SettingsFragment settingsFragment = this.fragment;
                // Throws NullPointerException at once if no fragment was supplied, before any
                // animation or launch.
                settingsFragment.getClass();
                view.startAnimation(this.animation);
                settingsFragment.launch(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
                return;
            }
            case 1: {
                SettingsFragment settingsFragment = this.fragment;
                settingsFragment.getClass();
                view.startAnimation(this.animation);
                // Free plan opens the paywall, a paid plan opens the store's subscription page
                if (Prefs.getAccountType(settingsFragment.activity) == 0) {
                    PaywallFragment paywallFragment = new PaywallFragment();
                    AppCompatActivity hostActivity = settingsFragment.activity;
                    paywallFragment.activity = hostActivity;
                    paywallFragment.dismissListener = null;
                    paywallFragment.show(hostActivity.getSupportFragmentManager(), "6");
                    return;
                } else {
                    settingsFragment.launch(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
                    return;
                }
            }
            case 2: {
                SettingsFragment settingsFragment = this.fragment;
                settingsFragment.getClass();
                view.startAnimation(this.animation);
                final PopupDialog dialog = new PopupDialog(settingsFragment.activity);
                dialog.setContentView(R.layout.window_medical_disclaimer);
                CardView card = dialog.findViewById(R.id.card_view);
                // The background is swapped only if the layout has a card_view; otherwise the
                // dialog shows with its default look.
                if (card != null) {
                    card.setBackground(settingsFragment.activity.getResources().getDrawable(R.drawable.window_bottom_sheet, null));
                }
                dialog.show();
                return;
            }
            case 3: {
                SettingsFragment settingsFragment = this.fragment;
                settingsFragment.getClass();
                view.startAnimation(this.animation);
                // Any exception while building or launching the share chooser is printed and the
                // tap does nothing more.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", settingsFragment.activity.getResources().getString(R.string.app_name));
                    String sharingText = settingsFragment.activity.getResources().getString(R.string.toast_app_sharing);
                    String storeLink = "https://play.google.com/store/apps/details?id=com.melvilor.moonie\n\n";
                    intent.putExtra("android.intent.extra.TEXT", sharingText + storeLink);
                    settingsFragment.launch(Intent.createChooser(intent, settingsFragment.activity.getResources().getString(R.string.choose_one)));
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            }
            case 4: {
                SettingsFragment settingsFragment = this.fragment;
                settingsFragment.getClass();
                view.startAnimation(this.animation);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://app-site.example/my-site/privacy-policy"));
                settingsFragment.launch(intent);
                return;
            }
            case 5: {
                SettingsFragment settingsFragment = this.fragment;
                settingsFragment.getClass();
                view.startAnimation(this.animation);
                // The single recipient goes in as a String array because EXTRA_EMAIL expects an
                // array of addresses.
                String[] recipients = new String[1];
                recipients[0] = "support@app-site.example";
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("message/rfc822");
                intent.putExtra("android.intent.extra.EMAIL", recipients);
                settingsFragment.launch(Intent.createChooser(intent, settingsFragment.activity.getResources().getString(R.string.contact_us)));
                return;
            }
            case 6: {
                SettingsFragment settingsFragment = this.fragment;
                settingsFragment.getClass();
                view.startAnimation(this.animation);
                Uri uri = Uri.parse("market://details?id=" + settingsFragment.activity.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // The market: URI needs a store app; without one, ActivityNotFoundException
                // triggers a launch of the web page with the same package id.
                try {
                    settingsFragment.launch(intent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    // No store app installed, fall back to the web page
                    settingsFragment.launch(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + settingsFragment.activity.getPackageName())));
                }
                // The flag is written after either launch path succeeds, even if the user leaves
                // the store without rating; if the fallback launch also throws, it is not written.
                Prefs.putString(settingsFragment.activity, "is_reviewed", "yes");
                return;
            }
            default: {
                SettingsFragment settingsFragment = this.fragment;
                settingsFragment.getClass();
                view.startAnimation(this.animation);
                final PopupDialog dialog = new PopupDialog(settingsFragment.activity);
                dialog.setContentView(R.layout.window_rights);
                // A separate fade animation for the dialog's button, so its state stays apart from
                // the one this listener plays on the settings views.
                AlphaAnimation animation = new AlphaAnimation(1.0f, 0.8f);
                CardView card = dialog.findViewById(R.id.card_view);
                if (card != null) {
                    card.setBackground(settingsFragment.activity.getResources().getDrawable(R.drawable.window_bottom_sheet, null));
                }
                RelativeLayout relativeLayout = dialog.findViewById(R.id.btn_next);
                if (relativeLayout != null) {
                    // The close button is wired with kind 1 and given both the dialog and the new
                    // animation.
                    relativeLayout.setOnClickListener(new CancelClickListener(animation, dialog, 1));
                }
                dialog.show();
            }
        }
    }
}
