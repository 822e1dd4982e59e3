/*
 * Handles taps on the plan badge and the unlock button of the saved screen, each starting the
 * shared fade animation first. The badge sends free accounts to the paywall and other accounts to
 * the store's subscription page in a browser. The unlock button always opens the paywall;
 * SavedFragment hides it for non-free accounts.
 */
package app.ui.library;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;

import app.billing.PaywallFragment;
import storage.Prefs;

public final class PremiumClickListener implements View.OnClickListener {
    // 0 for the plan badge, any other value for the unlock button
    public final int action;
    public final SavedFragment fragment;
    public final AlphaAnimation animation;


    public PremiumClickListener(SavedFragment fragment, AlphaAnimation animation, int action) {
        this.action = action;
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SavedFragment f = this.fragment;
                int i = SavedFragment.DEFAULT_FLAG;
                f.getClass();
                view.startAnimation(animation);
                // Free accounts get the paywall, subscribers the store's subscription page
                if (Prefs.getAccountType(f.activity) == 0) {
                    PaywallFragment paywall = new PaywallFragment();
                    paywall.activity = f.activity;
                    paywall.dismissListener = null;
                    // The paywall gets the activity, no dismiss listener, and the tag "6".
                    paywall.show(f.activity.getSupportFragmentManager(), "6");
                } else {
                    // A VIEW intent for the subscription page, started through the fragment.
                    f.launch(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
                }
                break;
            // Every action other than 0 runs the unlock path, which does not check the account
            // type.
            default:
                SavedFragment f2 = this.fragment;
                int i2 = SavedFragment.DEFAULT_FLAG;
                f2.getClass();
                view.startAnimation(animation);
                PaywallFragment paywall = new PaywallFragment();
                paywall.activity = f2.activity;
                paywall.dismissListener = null;
                paywall.show(f2.activity.getSupportFragmentManager(), "6");
        }
    }
}
