/*
 * Exercises the reminders screen, each test with a new database. fromHome reaches the screen
 * through home's reminders row. open optionally grants the notification permission and waits for
 * the adapter. add fills the bottom sheet with 07:30, the chosen day circles and a category, then
 * presses Done. The tests check the permission request on an empty list, the rows and per-day work
 * as a reminder is added, switched and deleted, the notification scheduled work posts, and
 * ReminderService's foreground notification for a broadcast.
 */
package com.melvilor.moonie.ui.reminders;

import static app.sounds.SoundsTabTest.waitFor;
import static com.melvilor.moonie.data.database.AppDatabaseTest.onWorker;
import static com.melvilor.moonie.ui.main.MainActivityTest.CIRCLES;
import static com.melvilor.moonie.ui.main.MainActivityTest.returning;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;
import com.melvilor.moonie.data.database.AppDatabase;
import com.melvilor.moonie.data.reminders.ReminderService;
import com.melvilor.moonie.ui.main.MainActivity;

import db.ReminderEntity;
import scheduling.WorkScheduler;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemindersActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    RemindersActivity activity;

    @Before
    public void freshDatabase() {
        // Clears the static singleton so a database kept from an earlier test is not reused.
        AppDatabase.INSTANCE = null;
    }

    /** Home of a returning user, then its "set your reminders" row. */
    Intent fromHome() {
        // Commits a returning user's preferences before home is built, so home shows its own rows
        // instead of sending the user to onboarding.
        returning(0).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.set_reminders_line).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    void open(boolean notificationsAllowed, Intent intent) throws InterruptedException {
        // Granted before the activity is built, since the first test shows the screen asks for the
        // permission as soon as it opens.
        if (notificationsAllowed) {
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        }
        activity = Robolectric.buildActivity(RemindersActivity.class, intent).setup().get();
        // Polls until the activity has an adapter before any test touches the list.
        waitFor(() -> activity.adapter != null);
    }

    List<ReminderEntity> rows() throws Exception {
        // Runs the DAO query through onWorker, off the test's main thread, where Room refuses
        // queries unless allowed.
        return onWorker(() -> (List<ReminderEntity>) AppDatabase.getDatabase(app).getReminderDao().getReminders());
    }

    RecyclerView list() {
        return activity.findViewById(R.id.reminders_recycler_view);
    }

    /** Adds a reminder at 07:30 for the given days (0 Sunday) and category circle. */
    void add(int category, int... days) throws InterruptedException {
        activity.findViewById(R.id.btn_add).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TimePicker picker = sheet.findViewById(R.id.time_picker);
        picker.setHour(7);
        picker.setMinute(30);
        for (int day : days) {
            sheet.findViewById(CIRCLES[day]).performClick();
        }
        sheet.findViewById(category).performClick();
        // Counted before Done so the wait below needs a row beyond those already shown.
        int before = list().getChildCount();
        sheet.findViewById(R.id.btn_done).performClick();
        // With no day chosen the sheet refuses Done with an error toast and stays open, as the
        // second test checks, so no row would ever appear to wait for.
        if (days.length > 0) {
            waitFor(() -> list().getChildCount() > before);
        }
    }

    @Test
    public void emptyListAsksForNotificationsBeforeTheSheetOpens() throws Exception {
        open(false, fromHome());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_reminders_layout).getVisibility());
        // Opening with an empty list and no permission asks for POST_NOTIFICATIONS at once.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.findViewById(R.id.btn_add).performClick();
        // Add opens no sheet while the permission is missing.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void reminderIsAddedSwitchedOffAndOnAndDeleted() throws Exception {
        open(true, fromHome());
        add(R.id.meditate_icon_circle);
        assertEquals(app.getString(R.string.reminder_error), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Days 1 and 3 are Monday and Wednesday, with 0 as Sunday.
        add(R.id.meditate_icon_circle, 1, 3);
        ReminderEntity row = rows().get(0);
        assertEquals(1, row.position);
        assertEquals(7, row.hour);
        assertEquals(30, row.minute);
        assertEquals(-1, row.dayId0);
        // Each weekday has its own id field: -1 for a day not chosen, and a separate id for each
        // chosen one.
        assertTrue(row.dayId1 != -1 && row.dayId3 != -1 && row.dayId1 != row.dayId3);
        assertEquals(View.GONE, activity.findViewById(R.id.no_reminders_layout).getVisibility());
        View item = list().getChildAt(0);
        assertEquals("Meditation", ((TextView) item.findViewById(R.id.header)).getText().toString());
        assertEquals("07:30, Mon, Wed", ((TextView) item.findViewById(R.id.subheader)).getText().toString());
        WorkScheduler work = WorkScheduler.getInstance(app);
        assertEquals(2, work.uniqueWork.size());
        // Work is unique per chosen day and named by that day's id, so two days give two entries.
        assertTrue(work.uniqueWork.containsKey(String.valueOf(row.dayId1)));

        // A long click flips the reminder: its work is cancelled, the switch unchecks and enabled
        // is stored as 0; a second long click restores both works and stores 1.
        item.performLongClick();
        waitFor(() -> work.uniqueWork.isEmpty());
        assertFalse(((SwitchCompat) item.findViewById(R.id.switch_button)).isChecked());
        assertEquals(0, rows().get(0).enabled);
        item.performLongClick();
        waitFor(() -> work.uniqueWork.size() == 2);
        assertEquals(1, rows().get(0).enabled);

        // A plain click opens the delete dialog.
        item.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_delete).performClick();
        waitFor(() -> !ask.isShowing());
        assertTrue(rows().isEmpty());
        assertEquals(0, list().getChildCount());
        // Deleting also cancels the reminder's work.
        assertTrue(work.uniqueWork.isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_reminders_layout).getVisibility());
    }

    @Test
    public void workAtItsTimePostsTheReminderThatOpensTheApp() throws Exception {
        open(true, new Intent(app, RemindersActivity.class));
        // Sunday 07:30 has passed in all but the first hours of the week: it waits for the next.
        add(R.id.sport_icon_circle, 0);
        // Runs what is due now: nothing is posted, since the reminder's time lies in the future.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertTrue(posted.isEmpty());
        // Seven days of looper time reach the next Sunday 07:30 from any starting moment, so the
        // work runs and posts exactly one notification.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(7));
        posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Time to move", shadowOf(posted.get(0)).getContentTitle());
        assertEquals("Stretch and move for a while.", shadowOf(posted.get(0)).getContentText());
        // Tapping the notification opens MainActivity.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void sentReminderBroadcastIsPostedByTheService() throws Exception {
        open(true, new Intent(app, RemindersActivity.class));
        // Two reminders are stored, yet one broadcast must start the service only once.
        add(R.id.sounds_icon_circle, 2);
        add(R.id.sounds_icon_circle, 4);
        app.sendBroadcast(new Intent("com.melvilor.moonie.SEND_REMINDER").addCategory(Intent.CATEGORY_DEFAULT)
                .putExtra("header", "Time for sounds").putExtra("subheader", "Play a mix and relax."));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ReminderService.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
        // Only created: onHandleIntent is called by hand, so the intent is handled on the test
        // thread.
        ReminderService service = Robolectric.buildService(ReminderService.class, started).create().get();
        service.onHandleIntent(started);
        // The foreground notification takes its title and text from the broadcast's header and
        // subheader extras.
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("Time for sounds", shadowOf(shown).getContentTitle());
        assertEquals("Play a mix and relax.", shadowOf(shown).getContentText());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Posting also leaves the channel_reminder channel at high importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("channel_reminder").getImportance());
        // Detached, it outlives the service, which stops after this intent.
        assertFalse(shadowOf(service).isLastForegroundNotificationAttached());
    }
}
