package app.tasks;

import android.view.View;

import app.ui.reminders.ReminderItem;

import com.melvilor.moonie.ui.reminders.RemindersActivity;

import popup.PopupDialog;

/**
 * Main-thread end of a reminder's deletion: the row is gone from the table, so the item leaves
 * the list, its weekly work is cancelled and the delete sheet closes. An emptied list shows the
 * empty layout.
 */
public final class ReminderDeletedTask implements Runnable {
    public final RemindersActivity activity;
    public final int position;
    public final ReminderItem item;
    public final PopupDialog dialog;

    public ReminderDeletedTask(RemindersActivity activity, int position, ReminderItem item, PopupDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        RemindersActivity activity = this.activity;
        activity.reminderList.remove(this.item);
        activity.adapter.a.c(this.position);
        activity.helper.cancelReminder(this.item);
        if (activity.reminderList.isEmpty()) {
            activity.noRemindersLayout.setVisibility(View.VISIBLE);
        }
        this.dialog.cancel();
    }
}
