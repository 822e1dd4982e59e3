/*
 * Checks that a saved mix and a reminder written through their DAOs' insert adapters read back
 * field by field, and that a deleted reminder is gone. Each database call goes through onWorker,
 * which runs it on a new thread and blocks for the result. insert repeats the adapter steps of
 * transaction, acquire, bind, execute and release. The cached database instance is cleared before
 * each test.
 */
package com.melvilor.moonie.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import db.ReminderEntity;
import db.SavedSettingsItem;
import persistence.Database;
import persistence.SharedStatement;
import storage.SqlStatement;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    @Before
    public void freshDatabase() {
        // Clearing the static instance keeps a test from reusing a database left by an earlier
        // one.
        AppDatabase.INSTANCE = null;
    }

    /** The database refuses the main thread, so the calls run on a worker, as the app's tasks do. */
    public static <T> T onWorker(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        // get blocks until the callable finishes and rethrows any exception from it wrapped in an
        // ExecutionException.
        return task.get();
    }

    /** The insert as AppServiceHelper runs it: one statement in a transaction. */
    public static long insert(SharedStatement adapter, Object entity) {
        Database database = adapter.database;
        database.beginTransaction();
        try {
            // The statement is acquired inside the transaction and released in the inner finally,
            // before endTransaction, whether or not the insert succeeds.
            SqlStatement statement = adapter.acquire();
            try {
                adapter.bind(statement, entity);
                long id = statement.executeInsert();
                // The transaction is marked successful only after executeInsert returns; an
                // exception skips this line, so endTransaction runs on an unmarked transaction.
                database.setTransactionSuccessful();
                // The row id is returned only after both finally blocks have run.
                return id;
            } finally {
                adapter.release(statement);
            }
        } finally {
            database.endTransaction();
        }
    }

    @Test
    public void savedMixAndReminderAreStoredReadBackAndDeleted() throws Exception {
        AppDatabase database = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        SavedSettingsItem mix = new SavedSettingsItem();
        mix.name = "Rain";
        mix.date = "02.03.2025";
        mix.idOne = 4;
        mix.volumeOne = 75;
        mix.pitchOne = 120;
        mix.idTwo = 35;
        ReminderEntity reminder = new ReminderEntity();
        reminder.position = 1;
        reminder.hour = 21;
        reminder.minute = 30;
        reminder.dayId0 = -1;
        reminder.dayId1 = 7;
        reminder.dayId6 = 8;
        reminder.enabled = 1;
        // Both inserts run on one worker; only the reminder's row id comes back, for the lookup by
        // id below.
        long reminderId = onWorker(() -> {
            insert(database.getSavedDao().insertAdapter, mix);
            return insert(database.getReminderDao().insertAdapter, reminder);
        });

        List saved = onWorker(() -> database.getSavedDao().getSavedItems());
        assertEquals(1, saved.size());
        SavedSettingsItem row = (SavedSettingsItem) saved.get(0);
        assertEquals("Rain", row.name);
        assertEquals("02.03.2025", row.date);
        assertEquals(Integer.valueOf(4), row.idOne);
        assertEquals(Integer.valueOf(75), row.volumeOne);
        assertEquals(Integer.valueOf(120), row.pitchOne);
        assertEquals(Integer.valueOf(35), row.idTwo);
        // The unset volumeFive reads back as null, because the mix fields are boxed Integers.
        assertNull(row.volumeFive);

        // getById returns a list; the cast narrows the long row id to int, which holds for ids
        // within int range.
        ReminderEntity stored = (ReminderEntity) onWorker(() -> database.getReminderDao().getById((int) reminderId)).get(0);
        assertEquals(reminderId, stored.id);
        assertEquals(21, stored.hour);
        assertEquals(30, stored.minute);
        assertEquals(-1, stored.dayId0);
        assertEquals(7, stored.dayId1);
        assertEquals(8, stored.dayId6);
        assertEquals(1, stored.enabled);

        // The row read back, carrying its id, is the one given to the deletion adapter.
        onWorker(() -> database.getReminderDao().deletionAdapter.delete(stored));
        assertTrue(onWorker(() -> database.getReminderDao().getReminders()).isEmpty());
    }
}
