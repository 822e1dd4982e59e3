/*
 * Runs database work for the reminders screen off the main thread. Only kind 16 is handled; any
 * other kind does nothing. The entity carries just the id and the enabled flag, and the main
 * thread is told only after the transaction ends.
 */
package app.ui.reminders;

import android.os.Handler;

import app.persistence.DeletionAdapter;
import app.ui.reminders.ReminderItem;
import app.ui.reminders.ReminderUpdateTask;

import com.melvilor.moonie.data.database.AppDatabase;
import com.melvilor.moonie.ui.reminders.RemindersActivity;

import dao.ReminderDao;
import db.ReminderEntity;
import persistence.Database;

/**
 * Background step; kind picks the job. 16: stores a reminder's enabled flag, then hands the item
 * to ReminderUpdateTask mode 0 on the handler, which schedules or cancels its work.
 */
public final class ReminderSwitchTask implements Runnable {
    public final RemindersActivity activity;
    public final ReminderItem item;
    public final Handler handler;
    public final int kind;

    public ReminderSwitchTask(RemindersActivity activity, ReminderItem item, Handler handler, int kind) {
        this.activity = activity;
        this.item = item;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16: {
                ReminderDao dao = AppDatabase.getDatabase(this.activity.helper.context).getReminderDao();
                ReminderEntity entity = new ReminderEntity();
                // alarmId must be numeric text. Otherwise parseInt throws, and nothing is written
                // or posted.
                entity.id = Integer.parseInt(this.item.alarmId);
                // The flag is stored as 1 for enabled and 0 for disabled.
                entity.enabled = this.item.enabled ? 1 : 0;
                ((Database) dao.database).assertNotMainThread();
                ((Database) dao.database).beginTransaction();
                // A call from the main thread fails at the assert, before any transaction opens.
                // endTransaction sits in finally, so a failing write rolls back instead of leaving
                // the transaction open.
                try {
                    ((DeletionAdapter) dao.updateAdapter).delete(entity);
                    ((Database) dao.database).setTransactionSuccessful();
                } finally {
                    ((Database) dao.database).endTransaction();
                }
                this.handler.post(new ReminderUpdateTask(this.activity, this.item, 0));
                return;
            }
        }
    }
}
