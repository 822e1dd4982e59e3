/*
 * Applies a reminder's state to the scheduler according to mode. Mode 0 schedules or cancels based
 * on enabled, while any other mode schedules the item and then updates the list display. Because
 * it touches the adapter and views, it has to run on the main thread, which is where
 * ReminderCreateTask posts it.
 */
package app.ui.reminders;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.melvilor.moonie.ui.reminders.RemindersActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui.library.BackgroundTask;

import atmospheres.CardAdapter;

public final class ReminderUpdateTask implements Runnable {
    public final int mode;
    public final RemindersActivity activity;
    public final ReminderItem item;

    public ReminderUpdateTask(RemindersActivity activity, ReminderItem item, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
    }
    @Override
    public void run() {
        switch (mode) {
            case 0:
                // Failures while scheduling or cancelling are printed and swallowed, so the caller
                // never learns that the alarm state did not change.
                try {
                    if (item.enabled) {
                        activity.helper.scheduleReminder(item);
                    } else {
                        activity.helper.cancelReminder(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    activity.helper.scheduleReminder(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty adapter sends BackgroundTask with code 4 to a new executor, and
                // otherwise the current item count goes to cardAdapter.a.c and the no-reminders
                // layout is hidden.
                if (activity.adapter.getItemCount() == 0) {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new BackgroundTask(activity, 4, new Handler(Looper.getMainLooper())));
                    executor.shutdown();
                } else {
                    CardAdapter cardAdapter = activity.adapter;
                    int itemCount = cardAdapter.getItemCount();
                    cardAdapter.a.c(itemCount);
                    activity.noRemindersLayout.setVisibility(View.GONE);
                }
                break;
        }

    }
}
