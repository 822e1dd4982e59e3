/*
 * Receives activity results and ad-load completion for the home fragment. It reacts by showing
 * dialogs, relaunching a screen, or re-enabling ads and asking for notification permission. The
 * action code picks the onActivityResult branch, while onComplete ignores it. Several branches
 * read flags from the "visits" shared preferences, so their outcome depends on what has been
 * stored there.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.cardview.widget.CardView;

import com.melvilor.moonie.R;
import home.HomeFragment;
import com.melvilor.moonie.ui.atmosphere.AtmosphereActivity;

import app.atmosphere.OptionClickListener;

import consent.DebugConfig;

import common.PlanItemBinding;

import listeners.AdLoadListener;

import storage.Prefs;

import ads.AdLoader;

import popup.PopupDialog;

public final class ResultHandler implements AdLoadListener, ActivityResultCallback {
    /* Selects which result this handler processes. */
    public final int action;
    public final HomeFragment fragment;

    public ResultHandler(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.action) {
            case 1:
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                // When the result's x field is 10, AtmosphereActivity is reopened through the same
                // consentLauncher, so the screen repeats until x is something else.
                if (result.x == 10) {
                    Intent intent = new Intent(fragment.activity, AtmosphereActivity.class);
                    fragment.consentLauncher.a(intent);
                    return;
                } else if (!fragment.activity.getSharedPreferences("visits", Context.MODE_PRIVATE).getBoolean("consent_shown", false) && DebugConfig.enabled) {
                    // On dismiss, DismissListener action 0 sets AdLoader.canLoad and requests the
                    // permission, so this path ends with the same effects as the else branch, only
                    // after the window closes.
                    new PlanItemBinding(fragment.activity).show(fragment.activity.findViewById(R.id.activity_layout), new DismissListener(0, fragment));
                    return;
                } else {
                    AdLoader.canLoad = true;
                    fragment.requestNotificationPermission();
                    return;
                }
            case 2:
                // Dividing by 1000 and then 60 treats listening_time as milliseconds and truncates
                // to whole minutes: 1,260,000 gives 21 and qualifies, while 1,200,000 gives 20 and
                // does not. The dialog also requires that today's level still reads as 0, the
                // default.
                if (((int) (fragment.activity.getSharedPreferences("visits", Context.MODE_PRIVATE).getLong("listening_time", 0) / 1000 / 60)) > 20 && Prefs.getInt(0, fragment.activity, "level_day_" + fragment.dayOfWeek) == 0) {
                    PopupDialog popupDialog = new PopupDialog(fragment.activity);
                    popupDialog.setContentView(R.layout.window_ask_progress);
                    CardView cardView = popupDialog.findViewById(R.id.card_view);
                    if (cardView != null) {
                        cardView.setBackground(fragment.getResources().getDrawable(R.drawable.window_bottom_sheet, null));
                    }
                    RelativeLayout relativeLayout = popupDialog.findViewById(R.id.btn_save);
                    LinearLayout[] linearLayoutArr = {popupDialog.findViewById(R.id.btn_low), popupDialog.findViewById(R.id.btn_medium), popupDialog.findViewById(R.id.btn_terrible)};
                    RelativeLayout[] relativeLayoutArr = {popupDialog.findViewById(R.id.btn_low_card), popupDialog.findViewById(R.id.btn_medium_card), popupDialog.findViewById(R.id.btn_terrible_card)};
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.8f);
                    if (relativeLayout != null) {
                        // Save uses DialogClickListener action 0, which stores the selected level
                        // and closes the dialog only once a level is picked.
                        relativeLayout.setOnClickListener(new DialogClickListener(fragment, alphaAnimation, popupDialog, 0));
                    }
                    for (int i = 0; i < 3; i++) {
                        // A fresh one-element array on each pass gives each option listener its
                        // own index, while all three listeners share the card array.
                        int[] iArr = {i};
                        LinearLayout linearLayout = linearLayoutArr[i];
                        if (linearLayout != null) {
                            linearLayout.setOnClickListener(new OptionClickListener(fragment, relativeLayoutArr, iArr, 1));
                        }
                    }
                    popupDialog.show();
                    return;
                } else if (!fragment.activity.getSharedPreferences("visits", Context.MODE_PRIVATE).getBoolean("inst_suggested", false)) {
                    fragment.showSocialDialog();
                    return;
                } else {
                    return;
                }
            default:
                // Any action other than 1 and 2 expects a Boolean result; another type throws
                // ClassCastException, and false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    this.fragment.initAdsInBackground();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onComplete(Object obj) {
        // In debug mode the window's DismissFlagListener sets canLoad only on dismiss, and
        // showUpdatesIfNeeded is not called on that path.
        if (DebugConfig.enabled) {
            new PlanItemBinding(fragment.activity).show(fragment.activity.findViewById(R.id.activity_layout), new DismissFlagListener());
            return;
        }
        AdLoader.canLoad = true;
        fragment.showUpdatesIfNeeded();
    }
}
