/*
 * Builds a new reminder from the activity's selected icon index, selected days and the given time,
 * and numbers its days after the last stored id. It saves the new last id, inserts the reminder
 * through the helper and keeps the returned id. It then posts two steps to the handler in order,
 * adding the item to the list and then running ReminderUpdateTask in its scheduling mode.
 */
package app.ui.reminders;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.reminders.RemindersActivity;

import java.util.ArrayList;

import storage.Prefs;

public final class ReminderCreateTask implements Runnable {
    public final RemindersActivity activity;
    public final int hour;
    public final int minute;
    public final Handler handler;

    public ReminderCreateTask(RemindersActivity activity, int hour, int minute, Handler handler) {
        this.activity = activity;
        this.hour = hour;
        this.minute = minute;
        this.handler = handler;
    }
    @Override
    public void run() {
        RemindersActivity activity = this.activity;
        TypedArray icons = activity.getResources().obtainTypedArray(R.array.reminder_icons);
        // last_alarm_id defaults to -1, so when none is stored the day ids start at 0.
        ReminderItem item = new ReminderItem(activity, activity.selectedIndex, new ArrayList(activity.selectedDays), hour, minute, activity.getResources().getDrawable(icons.getResourceId(activity.selectedIndex, 0), null), Prefs.getInt(-1, activity, "last_alarm_id"));
        // Recycled after its single lookup, so the TypedArray must not be read again.
        icons.recycle();

        Context context = this.activity;
        ArrayList arrayList = item.dayIds;
        // Saves the highest id just assigned as the new last id, so last id 4 with three days
        // gives ids 5, 6 and 7, and 7 is saved. With no selected days, dayIds is empty and get(-1)
        // throws before anything is inserted.
        int intValue = ((Integer) arrayList.get(arrayList.size() - 1)).intValue();
        Prefs.putInt(intValue, context, "last_alarm_id");
        // alarmId holds insertReminder's result as text, which DeleteReminderTask later parses
        // back with Integer.parseInt.
        item.alarmId = String.valueOf(this.activity.helper.insertReminder(item));
        // The list is the adapter's, so it changes on the main thread, before the update task.
        handler.post(() -> this.activity.reminderList.add(item));

        // Mode 1 picks the non-zero branch of ReminderUpdateTask, which schedules the item and
        // then updates the adapter or the empty state.
        handler.post(new ReminderUpdateTask(this.activity, item, 1));
    }
}
