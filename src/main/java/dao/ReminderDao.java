/*
 * Maps rows of reminders to ReminderEntity objects and back. Each write adapter supplies its SQL
 * text and binds an entity's fields to its placeholders: the insert binds all twelve ints, the
 * delete binds only id, and the update binds enabled, then id. getReminders and getById share
 * query. It reads every row of a bound statement into a list, then closes the cursor and releases
 * the statement.
 */
package dao;

import android.database.Cursor;

import app.persistence.DeletionAdapter;
import app.prefs.QueryUtil;
import db.ReminderEntity;
import persistence.Database;
import persistence.InsertAdapter;
import room.BoundQuery;
import storage.SqlStatement;
import util.CursorColumns;

import java.util.ArrayList;

/**
 * The DAO of the "reminders" table (AppDatabase hands it out as getReminderDao). Callers insert,
 * delete and update (the enabled flag) through the adapters inside their own transaction.
 */
public final class ReminderDao {
    public final Database database;
    public final InsertAdapter insertAdapter;
    public final DeletionAdapter deletionAdapter;
    public final DeletionAdapter updateAdapter;

    public ReminderDao(Database database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new entity with the default id 0
                // gets a fresh key from AUTOINCREMENT, while any other id is inserted as given; an
                // id already taken aborts the insert.
                return "INSERT OR ABORT INTO `reminders` (`id`,`position`,`hour`,`minute`,`dayId0`,`dayId1`,`dayId2`,`dayId3`,`dayId4`,`dayId5`,`dayId6`,`enabled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SqlStatement statement, Object entity) {
                ReminderEntity reminder = (ReminderEntity) entity;
                // The order must match the column list in the insert, since placeholder i + 1
                // takes values[i]: id is placeholder 1 and enabled is placeholder 12.
                int[] values = {reminder.id, reminder.position, reminder.hour, reminder.minute, reminder.dayId0, reminder.dayId1,
                        reminder.dayId2, reminder.dayId3, reminder.dayId4, reminder.dayId5, reminder.dayId6, reminder.enabled};
                for (int i = 0; i < values.length; i++) {
                    statement.bindLong(i + 1, values[i]);
                }
            }
        };
        this.deletionAdapter = new DeletionAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `reminders` WHERE `id` = ?";
            }

            @Override
            public void bind(SqlStatement statement, Object entity) {
                statement.bindLong(1, ((ReminderEntity) entity).id);
            }
        };
        this.updateAdapter = new DeletionAdapter(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `reminders` SET `enabled` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SqlStatement statement, Object entity) {
                // Only enabled is written, so changes to hour, minute or days of an existing
                // entity are not stored by this update.
                statement.bindLong(1, ((ReminderEntity) entity).enabled);
                statement.bindLong(2, ((ReminderEntity) entity).id);
            }
        };
    }

    public final ArrayList getReminders() {
        return query(BoundQuery.acquire("SELECT * FROM reminders", 0));
    }

    /**
     * Returns a list rather than one entity: it is empty when no row has that id, and holds at
     * most one element because id is the primary key.
     */
    public final ArrayList getById(int id) {
        BoundQuery statement = BoundQuery.acquire("SELECT * FROM reminders WHERE id = ?", 1);
        statement.bindLong(1, id);
        return query(statement);
    }

    private ArrayList query(BoundQuery statement) {
        database.checkNotInTransaction();
        Cursor cursor = QueryUtil.query(database, statement);
        try {
            String[] columns = {"id", "position", "hour", "minute", "dayId0", "dayId1", "dayId2", "dayId3", "dayId4", "dayId5", "dayId6", "enabled"};
            int[] indexes = new int[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // Column positions are looked up by name once, before the loop, so SELECT * maps
                // correctly whatever order the table's columns have.
                indexes[i] = CursorColumns.indexOrThrow(cursor, columns[i]);
            }
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ReminderEntity reminder = new ReminderEntity();
                reminder.id = cursor.getInt(indexes[0]);
                reminder.position = cursor.getInt(indexes[1]);
                reminder.hour = cursor.getInt(indexes[2]);
                reminder.minute = cursor.getInt(indexes[3]);
                reminder.dayId0 = cursor.getInt(indexes[4]);
                reminder.dayId1 = cursor.getInt(indexes[5]);
                reminder.dayId2 = cursor.getInt(indexes[6]);
                reminder.dayId3 = cursor.getInt(indexes[7]);
                reminder.dayId4 = cursor.getInt(indexes[8]);
                reminder.dayId5 = cursor.getInt(indexes[9]);
                reminder.dayId6 = cursor.getInt(indexes[10]);
                reminder.enabled = cursor.getInt(indexes[11]);
                result.add(reminder);
            }
            return result;
        } finally {
            // The finally block runs even if a getInt throws, so the cursor is always closed and
            // the statement is handed back through release.
            cursor.close();
            statement.release();
        }
    }
}
