/*
 * Robolectric tests of the home activity and its bottom tabs, run against the "visits"
 * SharedPreferences file that each test seeds before the activity is built. Tests assert on views,
 * on intents captured by the shadow activity, and on the latest dialog, toast or popup, idling the
 * main looper after every tap. The public static helpers are also used by other screens' tests,
 * such as the frequency and guide tests. Some tests set static AdLoader flags before the start,
 * because the start is expected to change them.
 */
package com.melvilor.moonie.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.atmosphere.AtmosphereActivity;
import com.melvilor.moonie.ui.breathing.BreathingActivity;
import com.melvilor.moonie.ui.education.EducationActivity;
import com.melvilor.moonie.ui.frequency.FrequencyActivity;
import com.melvilor.moonie.ui.help.HelpActivity;
import com.melvilor.moonie.ui.meditations.MeditationsActivity;
import com.melvilor.moonie.ui.reminders.RemindersActivity;

import ads.AdLoader;
import app.settings.SettingsFragment;
import app.support.AppUtils;
import app.sounds.SoundsFragment;
import app.ui.library.SavedFragment;
import billing.PremiumResultHandler;
import billingclient.BillingClientImpl;
import home.HomeFragment;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Day circles in Sunday-first order, so Calendar's DAY_OF_WEEK minus one indexes them, as
     * CIRCLES[TODAY - 1] does.
     */
    public static final int[] CIRCLES = {R.id.sunday_card_circle, R.id.monday_card_circle, R.id.tuesday_card_circle,
            R.id.wednesday_card_circle, R.id.thursday_card_circle, R.id.friday_card_circle, R.id.saturday_card_circle};
    /**
     * Read once, when the class loads.
     */
    static final int TODAY = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    MainActivity activity;

    public static SharedPreferences prefs() {
        // Mode 0 is private; all the home state the tests seed and read lives in this one file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("visits", 0);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone sizes a screen is checked at: Robolectric's default and a 411dp-wide phone. */
    public static final String[] SIZES = {"", "w411dp-h891dp"};

    /** The view's place in its window; fails unless the view is shown there whole, with a width and a height. */
    public static Rect shown(View view) {
        // getGlobalVisibleRect returns false when none of the view is visible, and comparing sizes
        // catches partial clipping: a 100x40 view cut to 100x30 fails.
        Rect rect = new Rect();
        assertTrue(view.isShown() && view.getGlobalVisibleRect(rect));
        assertEquals(view.getWidth() + "x" + view.getHeight(), rect.width() + "x" + rect.height());
        return rect;
    }

    /** A returning user who has been through onboarding, consent and the updates popup. */
    public static SharedPreferences.Editor returning(int account) {
        // Stores visits as the string "5" (the start test then reads "6") and marks consent, the
        // updates popup and the social suggestion as done; the tests that leave these unset see
        // them shown on start. Account 0 shows Free and 1 Premium in these tests.
        return prefs().edit().putString("number_visits", "5").putBoolean("consent_shown", true)
                .putString("updates_notified", "1.2.23").putBoolean("inst_suggested", true).putInt("account", account);
    }

    /** Home for the stored settings, with notifications allowed. */
    public static MainActivity home(SharedPreferences.Editor stored) {
        // The permission is granted first so the start does not ask for it, and commit writes
        // synchronously so the seeded values are there when the activity is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        stored.commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return home;
    }

    void start(SharedPreferences.Editor stored) {
        activity = home(stored);
    }

    /**
     * Taps a view in the activity's own layout; the dialog form below is needed for views inside a
     * shown dialog.
     */
    void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    Intent opened(int id) {
        tap(id);
        // Takes the intent off the shadow's queue, so a later call sees only later starts; null
        // means nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Gives the resource the drawable was inflated from, so icons and backgrounds are compared by
     * resource id.
     */
    static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    int icon(int id) {
        return resId(((ImageView) activity.findViewById(id)).getDrawable());
    }

    /** Runs the bar's fill animation to its end. */
    int progress(int id) {
        ProgressBar bar = activity.findViewById(id);
        // The first call starts the animation's clock at 0 and the second, 10000 ms later, is past
        // its end, so the bar holds its final value; with no animation the current progress is
        // returned as is.
        Animation fill = bar.getAnimation();
        if (fill != null) {
            fill.getTransformation(0, new Transformation());
            fill.getTransformation(10000, new Transformation());
        }
        return bar.getProgress();
    }

    @Test
    public void startShowsHomeWithTheDailyPlanAndItsTabSelected() {
        start(returning(0).putString("name", "Ann").putLong("listening_time", 45 * 60000L)
                .putLong("breathing_time", 6 * 60000L).putString("meditation_finished", "yes"));
        assertEquals("Welcome, Ann", text(R.id.header));
        assertEquals("Free", text(R.id.plan_name));
        assertEquals(R.drawable.bottom_home_selected, icon(R.id.bottom_place_icon));
        assertEquals(R.drawable.bottom_sound, icon(R.id.bottom_sound_icon));
        // The sounds bar fills to 90 with its check still hidden, while breathing reaches 100 and
        // the meditation check shows; today's circle gets the selected background and the visit
        // count goes from 5 to 6.
        assertEquals(90, progress(R.id.sound_collections_progress));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.sound_collections_check_icon).getVisibility());
        assertEquals(100, progress(R.id.breathing_practices_progress));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.guided_meditations_check_icon).getVisibility());
        assertEquals(R.drawable.circle_light_selected, resId(activity.findViewById(CIRCLES[TODAY - 1]).getBackground()));
        assertEquals("6", prefs().getString("number_visits", null));
    }

    @Test
    public void anHourOfSoundsMarksTodayAndANewDayStartsFromZero() {
        start(returning(0).putLong("listening_time", 61 * 60000L));
        // At 61 minutes the bar reads 120 and today is marked done under progress_day_ plus the
        // day number.
        assertEquals(120, progress(R.id.sound_collections_progress));
        assertEquals("yes", prefs().getString("progress_day_" + TODAY, null));

        // The last visit was a week ago: the day's progress and that week's result for today are cleared.
        start(returning(0).putLong("last_visit_date", System.currentTimeMillis() - 7 * 86400000L)
                .putString("physical_activity", "yes").putInt("level_day_" + TODAY, 2));
        assertEquals(0, prefs().getLong("listening_time", -1));
        assertEquals("no", prefs().getString("physical_activity", null));
        assertEquals(0, progress(R.id.physical_activity_progress));
        assertEquals(0, progress(R.id.sound_collections_progress));
        // Tapping today's circle then opens a dialog with the fail icon and the unknown text, as
        // no level is left for the day.
        tap(CIRCLES[TODAY - 1]);
        Dialog day = ShadowDialog.getLatestDialog();
        assertEquals(R.drawable.fail_icon, resId(((ImageView) day.findViewById(R.id.icon_check)).getDrawable()));
        assertEquals(activity.getString(R.string.unknown), ((TextView) day.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void bottomTabsSwitchBetweenHomeSoundsSavedAndSettings() {
        start(returning(0));
        tap(R.id.bottom_sound_icon);
        // Each tab swaps viewModel.currentFragment and moves the selected icon; the sounds tab is
        // given -1 under "settings".
        assertTrue(activity.viewModel.currentFragment instanceof SoundsFragment);
        assertEquals(-1, activity.viewModel.currentFragment.mArguments.getInt("settings"));
        assertEquals(R.drawable.bottom_sound_selected, icon(R.id.bottom_sound_icon));
        assertEquals(R.drawable.bottom_home, icon(R.id.bottom_place_icon));
        tap(R.id.bottom_achievements_icon);
        assertTrue(activity.viewModel.currentFragment instanceof SavedFragment);
        assertEquals(R.drawable.bottom_saved_selected, icon(R.id.bottom_achievements_icon));
        tap(R.id.bottom_settings_icon);
        assertTrue(activity.viewModel.currentFragment instanceof SettingsFragment);
        // The home's reminders button is gone once settings has replaced home.
        assertNull(activity.findViewById(R.id.btn_reminders));
        tap(R.id.bottom_place_icon);
        assertTrue(activity.viewModel.currentFragment instanceof HomeFragment);
        assertEquals(R.drawable.bottom_home_selected, icon(R.id.bottom_place_icon));
    }

    @Test
    public void homeRowsOpenTheirScreensAndAFreeUserMeetsThePaywall() {
        start(returning(0));
        // Each row starts an explicit intent to its screen, and opened() consumes the intents one
        // at a time.
        assertEquals(HelpActivity.class.getName(), opened(R.id.btn_help).getComponent().getClassName());
        assertEquals(BreathingActivity.class.getName(), opened(R.id.breathing_practices_line).getComponent().getClassName());
        assertEquals(RemindersActivity.class.getName(), opened(R.id.btn_reminders).getComponent().getClassName());
        assertEquals(RemindersActivity.class.getName(), opened(R.id.set_reminders_line).getComponent().getClassName());
        assertEquals(MeditationsActivity.class.getName(), opened(R.id.guided_meditations_line).getComponent().getClassName());
        assertEquals(EducationActivity.class.getName(), opened(R.id.education_line).getComponent().getClassName());
        assertEquals(AtmosphereActivity.class.getName(), opened(R.id.sound_collections_line).getComponent().getClassName());
        // With a reminder set, the invite row takes the reminders row's place.
        prefs().edit().putString("reminder_sounds", "yes").commit();
        // Switching to settings and back is what brings the new reminder value onto home.
        tap(R.id.bottom_settings_icon);
        tap(R.id.bottom_place_icon);
        assertEquals(View.GONE, activity.findViewById(R.id.set_reminders_line).getVisibility());
        // The invite row starts a chooser whose inner text holds the app's package id, and it
        // stores "invite" as "yes".
        Intent share = opened(R.id.invite_friend_line).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.melvilor.moonie"));
        assertEquals("yes", prefs().getString("invite", null));
        // For a free user these three start no screen but show a dialog with the benefits layout;
        // each dialog is dismissed before the next tap, so the latest dialog belongs to that tap.
        for (int id : new int[]{R.id.check_frequency_line, R.id.plan_background, R.id.btn_unlock_premium}) {
            tap(id);
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.benefits_layout));
            ShadowDialog.getLatestDialog().dismiss();
            idle();
        }
    }

    @Test
    public void aPremiumUserOpensTheFrequencyCheckAndIsOfferedTheSocialPages() {
        // Account 1 with the social suggestion unset: the start hides the unlock button, shows the
        // social dialog and stores the suggestion as done.
        start(returning(1).putBoolean("inst_suggested", false));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_unlock_premium).getVisibility());
        Dialog social = ShadowDialog.getLatestDialog();
        assertTrue(prefs().getBoolean("inst_suggested", false));
        // The dialog's button opens the social page and closes the dialog.
        tap(social, R.id.btn_instagram);
        assertEquals("https://www.instagram.com/sample_studio/", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(social.isShowing());
        // For a premium user the frequency row opens FrequencyActivity instead of the paywall, and
        // the plan opens the subscriptions page.
        assertEquals(FrequencyActivity.class.getName(), opened(R.id.check_frequency_line).getComponent().getClassName());
        assertEquals("https://play.google.com/store/account/subscriptions", opened(R.id.plan_background).getDataString());
    }

    @Test
    public void theStartInitialisesMobileAdsAndConnectsBillingAndWithoutPlayTheAppStaysFree() {
        // The flag is cleared first so the assert shows that the start set it.
        AdLoader.adsEnabled = false;
        start(returning(0));
        assertTrue(AdLoader.adsEnabled);
        BillingClientImpl client = (BillingClientImpl) AppUtils.billingClient;
        // The purchase listener handed to billing is a PremiumResultHandler.
        assertTrue(client.purchaseListener instanceof PremiumResultHandler);
        // The bind was tried and found no Play store: the client is back to disconnected.
        assertNotNull(client.connection);
        assertEquals(0, client.a);
        // With no billing connection the stored account stays 0 and the plan reads Free.
        assertEquals(0, prefs().getInt("account", -1));
        assertEquals("Free", text(R.id.plan_name));
    }

    @Test
    public void aFirstConsentFromHomeCompletesAndHomeGoesOn() {
        // canLoad starts false and consent_shown is not seeded, so the start runs the consent
        // flow, which must mark it shown and allow ad loading.
        AdLoader.canLoad = false;
        start(prefs().edit().putString("number_visits", "5"));
        assertTrue(prefs().getBoolean("consent_shown", false));
        assertTrue(AdLoader.canLoad);
        // Home goes on to the updates popup.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void physicalActivityDialogStoresTheAnswer() {
        start(returning(0));
        // Yes fills the bar to 100; asking again and answering no stores "no" and hides the check
        // icon.
        tap(R.id.physical_activity_line);
        tap(ShadowDialog.getLatestDialog(), R.id.btn_yes);
        assertEquals("yes", prefs().getString("physical_activity", null));
        assertEquals(100, progress(R.id.physical_activity_progress));
        tap(R.id.physical_activity_line);
        tap(ShadowDialog.getLatestDialog(), R.id.btn_no);
        assertEquals("no", prefs().getString("physical_activity", null));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.physical_activity_check_icon).getVisibility());
    }

    @Test
    public void aLevelPickedAfterTheCollectionsOnANewDayShowsOnTheDayTap() {
        // The first Home of the day resets the day once: the 25 minutes heard in the collections stay.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Level 2 is stored for today and the last visit is a day old.
        returning(0).putLong("last_visit_date", System.currentTimeMillis() - 86400000L).putInt("level_day_" + TODAY, 2).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        Intent collections = opened(R.id.sound_collections_line);
        // The listening time is written while the screen is stopped; the restart must not reset
        // the day again, which the 25 minutes checked below show.
        controller.pause().stop();
        prefs().edit().putLong("listening_time", 25 * 60000L).commit();
        controller.restart().resume();
        idle();
        // Delivering the result for the collections intent is what brings up the level dialog.
        shadowOf(activity).receiveResult(collections, 0, null);
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Save with no level picked only shows a toast; low then save stores level 1 over the
        // earlier 2 and closes the dialog.
        tap(ask, R.id.btn_save);
        assertEquals("Choose a level first", ShadowToast.getTextOfLatestToast());
        tap(ask, R.id.btn_low);
        tap(ask, R.id.btn_save);
        assertFalse(ask.isShowing());
        assertEquals(1, prefs().getInt("level_day_" + TODAY, 0));
        assertEquals(25 * 60000L, prefs().getLong("listening_time", 0));

        // Today's circle shows the day's name from days_of_week, the level as "Low" and the fail
        // icon, and its save button closes it.
        tap(CIRCLES[TODAY - 1]);
        Dialog day = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.days_of_week)[TODAY - 1],
                ((TextView) day.findViewById(R.id.header)).getText().toString());
        assertEquals("Low", ((TextView) day.findViewById(R.id.text)).getText().toString());
        assertEquals(R.drawable.fail_icon, resId(((ImageView) day.findViewById(R.id.icon_check)).getDrawable()));
        tap(day, R.id.btn_save);
        assertFalse(day.isShowing());
    }

    @Test
    public void whatsNewShowsOnceAndItsDismissalAsksForNotifications() {
        // Only visits and consent are seeded: the updates marker is unset, and home() is not used,
        // so the notification permission is not granted.
        prefs().edit().putString("number_visits", "5").putBoolean("consent_shown", true).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Showing the popup stores the marker at once, which keeps it from showing again.
        assertEquals("1.2.23", prefs().getString("updates_notified", null));
        // Dismissing the popup is what requests the notification permission.
        popup.dismiss();
        idle();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void settingsButtonsOpenTheirPagesAndTheBadgeFollowsThePlan() {
        start(returning(0));
        tap(R.id.bottom_settings_icon);
        assertEquals("Free", text(R.id.plan_name));
        // Rate us stores is_reviewed as "yes"; the medical disclaimer opens a dialog, and the
        // rights dialog closes on its next button.
        assertEquals("https://play.google.com/store/account/subscriptions", opened(R.id.btn_manage_subscriptions).getDataString());
        assertEquals("http://app-site.example/my-site/privacy-policy", opened(R.id.btn_privacy_policy).getDataString());
        assertEquals("text/plain", ((Intent) opened(R.id.btn_invite_friend).getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        assertEquals("message/rfc822", ((Intent) opened(R.id.btn_contact_us).getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        assertEquals("market://details?id=com.melvilor.moonie", opened(R.id.btn_rate_us).getDataString());
        assertEquals("yes", prefs().getString("is_reviewed", null));
        tap(R.id.btn_medical_disclaimer);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tap(R.id.btn_open_rights);
        Dialog rights = ShadowDialog.getLatestDialog();
        tap(rights, R.id.btn_next);
        assertFalse(rights.isShowing());
        // As a free user, the plan opens the paywall.
        tap(R.id.plan_background);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.benefits_layout));
        ShadowDialog.getLatestDialog().dismiss();

        // Writing account 1 and idling, with no restart, turns the badge to Premium and makes the
        // plan open the subscriptions page.
        prefs().edit().putInt("account", 1).commit();
        idle();
        assertEquals("Premium", text(R.id.plan_name));
        assertEquals("https://play.google.com/store/account/subscriptions", opened(R.id.plan_background).getDataString());
    }
}
