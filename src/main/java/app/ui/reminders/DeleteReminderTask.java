/*
 * Runs off the main thread. It looks up the reminder's stored row by its numeric alarm id, deletes
 * that row inside a database transaction, and then posts a ReminderDeletedTask to the handler with
 * the list position and dialog for the UI step.
 */
package app.ui.reminders;

import android.content.Context;
import android.os.Handler;

import com.melvilor.moonie.data.database.AppDatabase;
import com.melvilor.moonie.ui.reminders.RemindersActivity;

import java.util.ArrayList;

import popup.PopupDialog;
import dao.ReminderDao;
import db.ReminderEntity;
import persistence.Database;
import app.persistence.DeletionAdapter;
import app.tasks.ReminderDeletedTask;

/**
 * Background task to delete a reminder from the database.
 */
public final class DeleteReminderTask implements Runnable {
    public final RemindersActivity activity;
    public final ReminderItem item;
    public final Handler handler;
    public final int position;
    public final PopupDialog dialog;

    public DeleteReminderTask(RemindersActivity activity, ReminderItem item, Handler handler, int position, PopupDialog dialog) {
        this.activity = activity;
        this.item = item;
        this.handler = handler;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Context context = activity.helper.context;

        ReminderDao dao = AppDatabase.getDatabase(context).getReminderDao();
        // alarmId must parse as an int and match at least one row, or else parseInt throws
        // NumberFormatException or get(0) throws IndexOutOfBoundsException, and then nothing is
        // deleted or posted.
        ReminderEntity entity = (ReminderEntity) ((ArrayList) dao.getById(Integer.parseInt(item.alarmId))).get(0);

        ReminderDao dao2 = AppDatabase.getDatabase(context).getReminderDao();
        ((Database) dao2.database).assertNotMainThread();
        ((Database) dao2.database).beginTransaction();
        // The finally block ends the transaction even when delete throws, and the success mark is
        // set only after delete has returned.
        try {
            ((DeletionAdapter) dao2.deletionAdapter).delete(entity);
            ((Database) dao2.database).setTransactionSuccessful();
        } finally {
            ((Database) dao2.database).endTransaction();
        }

        // Posted only after the transaction has ended, so the UI step runs once the row is already
        // deleted.
        handler.post(new ReminderDeletedTask(activity, position, item, dialog));
    }
}
