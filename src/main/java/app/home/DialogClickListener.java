/*
 * Handles the buttons of popup dialogs shown from the home screen, and the action code fixed at
 * construction picks the work. Each branch first plays the press animation on the clicked view. It
 * then either saves a choice to preferences and updates the fragment's views, or opens an external
 * page through fragment.launch. The fragment supplies the shared state read here: the selected
 * level, the day of week and the activity used as context. Every branch cancels the dialog except
 * a save with no level picked.
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import com.melvilor.moonie.R;
import home.HomeFragment;

import analytics.Analytics;

import storage.Prefs;

import popup.PopupDialog;

/**
 * Action codes: 0 saves the chosen level, 1 and 2 open social pages, 3 records a yes answer for
 * physical activity, and any other value records a no.
 */
public final class DialogClickListener implements View.OnClickListener {
    /* Selects which dialog button this listener serves. */
    public final int action;
    public final HomeFragment fragment;
    public final AlphaAnimation animation;
    public final PopupDialog dialog;

    public DialogClickListener(HomeFragment fragment, AlphaAnimation animation, PopupDialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.animation = animation;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopupDialog popupDialog = this.dialog;
        switch (this.action) {
            case 0: {
                view.startAnimation(this.animation);
                // selectedLevel 0 means no level has been picked. In that case only the toast shows
                // and the dialog stays open.
                int level = fragment.selectedLevel;
                if (level != 0) {
                    int day = fragment.dayOfWeek;
                    try {
                        // Logging failures are caught and printed, so a failing analytics call
                        // cannot stop the level from being saved.
                        Analytics.logEvent(fragment.activity, 57, new String[]{"Level"}, new String[]{String.valueOf(level)});
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The key includes the day, so each weekday keeps its own level; with
                    // dayOfWeek 3 the value goes under "level_day_3".
                    Prefs.putInt(fragment.selectedLevel, fragment.activity, "level_day_" + day);
                    popupDialog.cancel();
                } else {
                    Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.toast_select_level), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                view.startAnimation(this.animation);
                Uri uri = Uri.parse("https://www.instagram.com/sample_studio/");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Restricting the intent to one package means only that app can handle it; the
                // catch below covers the case where no such app is found.
                intent.setPackage("com.instagram.android");
                try {
                    fragment.launch(intent);
                } catch (ActivityNotFoundException e) {
                    // Instagram app missing: open the page in a browser
                    fragment.launch(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/sample_studio/")));
                }
                // The dialog is cancelled after either launch; an exception thrown by the fallback
                // launch is not caught here and would skip this call.
                popupDialog.cancel();
                return;
            }
            case 2: {
                view.startAnimation(this.animation);
                Intent intent = new Intent("android.intent.action.VIEW");
                try {
                    PackageManager packageManager = fragment.activity.getPackageManager();
                    // The web address is the default and stays in use when the app package is not
                    // installed.
                    String address = "https://www.facebook.com/groups/123456789012345";
                    try {
                        // An installed package with versionCode at or above 3002850 gets the
                        // facewebmodal form wrapping the web address; an older one gets the page
                        // form.
                        address = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850
                                ? "fb://facewebmodal/f?href=https://www.facebook.com/groups/123456789012345"
                                : "fb://page/groups/123456789012345";
                    } catch (PackageManager.NameNotFoundException e) {
                        // Facebook app missing: keep the web address
                    }
                    intent.setData(Uri.parse(address));
                    // Any exception from the package lookup or the launch is caught and printed,
                    // so the dialog below is still cancelled.
                    fragment.launch(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popupDialog.cancel();
                return;
            }
            case 3: {
                view.startAnimation(this.animation);
                // Stored as the string "yes"; the default branch stores "no" under the same key.
                Prefs.putString(fragment.activity, "physical_activity", "yes");
                Analytics.logEvent(fragment.activity, 56, new String[]{"Checked"}, new String[]{"Yes"});
                // A yes animates the bar up to 100.
                fragment.physicalActivityCheckIcon.setVisibility(View.VISIBLE);
                HomeFragment.animateProgress(fragment.physicalActivityProgress, 100);
                popupDialog.cancel();
                return;
            }
            default: {
                view.startAnimation(this.animation);
                Prefs.putString(fragment.activity, "physical_activity", "no");
                // INVISIBLE keeps the icon's layout space. A no resets the bar to
                // 0 without animation.
                fragment.physicalActivityCheckIcon.setVisibility(View.INVISIBLE);
                fragment.physicalActivityProgress.setProgress(0);
                popupDialog.cancel();
                return;
            }
        }
    }
}
