/*
 * Reads and writes saved mixes as SavedSettingsItem objects, whose fields are nullable Integers or
 * Strings. COLUMNS fixes the order of the 23 columns. The insert adapter builds its SQL from it
 * and binds values in that same order, so the array and the values list must change together.
 * getSavedItems reads all rows and maps SQL NULL to a null field through integer. The delete
 * adapter removes a mix by _id.
 */
package dao;

import android.database.Cursor;

import app.persistence.DeletionAdapter;
import app.prefs.QueryUtil;
import db.SavedSettingsItem;
import persistence.Database;
import persistence.InsertAdapter;
import room.BoundQuery;
import storage.SqlStatement;
import util.CursorColumns;

import java.util.ArrayList;

/**
 * The DAO of the "saved" table (AppDatabase hands it out as getSavedDao). Every column may be
 * NULL, which reads back as a null field.
 */
public final class SavedDao {
    /**
     * The 23 names are three row fields, then volume, right volume, pitch and id for each of the
     * five slots in turn.
     */
    public static final String[] COLUMNS = {"_id", "name", "date",
            "volume_one", "volume_one_right", "pitch_one", "id_one", "volume_two", "volume_two_right", "pitch_two", "id_two",
            "volume_three", "volume_three_right", "pitch_three", "id_three", "volume_four", "volume_four_right", "pitch_four", "id_four",
            "volume_five", "volume_five_right", "pitch_five", "id_five"};
    public final Database database;
    public final InsertAdapter insertAdapter;
    public final DeletionAdapter deletionAdapter;

    public SavedDao(Database database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database) {
            @Override
            public String createQuery() {
                // With 23 columns this yields the backquoted names joined by commas and "VALUES
                // (?" followed by 22 more ",?", 23 placeholders in all; a null id is bound as
                // NULL, so AUTOINCREMENT picks the key.
                return "INSERT OR ABORT INTO `saved` (`" + String.join("`,`", COLUMNS) + "`) VALUES (?" + ",?".repeat(COLUMNS.length - 1) + ")";
            }

            @Override
            public void bind(SqlStatement statement, Object entity) {
                SavedSettingsItem item = (SavedSettingsItem) entity;
                Object[] values = {item.id, item.name, item.date,
                        item.volumeOne, item.volumeOneRight, item.pitchOne, item.idOne, item.volumeTwo, item.volumeTwoRight, item.pitchTwo, item.idTwo,
                        item.volumeThree, item.volumeThreeRight, item.pitchThree, item.idThree, item.volumeFour, item.volumeFourRight, item.pitchFour, item.idFour,
                        item.volumeFive, item.volumeFiveRight, item.pitchFive, item.idFive};
                for (int i = 0; i < values.length; i++) {
                    // The binding type follows the runtime value: null becomes SQL NULL, a String
                    // (name or date) becomes text, and anything else is unboxed as an Integer.
                    if (values[i] == null) {
                        statement.bindNull(i + 1);
                    } else if (values[i] instanceof String) {
                        statement.bindString(i + 1, (String) values[i]);
                    } else {
                        statement.bindLong(i + 1, (Integer) values[i]);
                    }
                }
            }
        };
        this.deletionAdapter = new DeletionAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `saved` WHERE `_id` = ?";
            }

            @Override
            public void bind(SqlStatement statement, Object entity) {
                // id is unboxed here, so the item must carry a key, as one read back from the
                // table does; a null id throws NullPointerException.
                statement.bindLong(1, ((SavedSettingsItem) entity).id);
            }
        };
    }

    public final ArrayList getSavedItems() {
        BoundQuery statement = BoundQuery.acquire("SELECT * FROM saved", 0);
        database.checkNotInTransaction();
        Cursor cursor = QueryUtil.query(database, statement);
        try {
            // Unlike ReminderDao, each column index is looked up by name on every row; the result
            // list is sized to the row count up front.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                SavedSettingsItem item = new SavedSettingsItem();
                item.id = integer(cursor, "_id");
                item.name = cursor.getString(CursorColumns.indexOrThrow(cursor, "name"));
                item.date = cursor.getString(CursorColumns.indexOrThrow(cursor, "date"));
                item.volumeOne = integer(cursor, "volume_one");
                item.volumeOneRight = integer(cursor, "volume_one_right");
                item.pitchOne = integer(cursor, "pitch_one");
                item.idOne = integer(cursor, "id_one");
                item.volumeTwo = integer(cursor, "volume_two");
                item.volumeTwoRight = integer(cursor, "volume_two_right");
                item.pitchTwo = integer(cursor, "pitch_two");
                item.idTwo = integer(cursor, "id_two");
                item.volumeThree = integer(cursor, "volume_three");
                item.volumeThreeRight = integer(cursor, "volume_three_right");
                item.pitchThree = integer(cursor, "pitch_three");
                item.idThree = integer(cursor, "id_three");
                item.volumeFour = integer(cursor, "volume_four");
                item.volumeFourRight = integer(cursor, "volume_four_right");
                item.pitchFour = integer(cursor, "pitch_four");
                item.idFour = integer(cursor, "id_four");
                item.volumeFive = integer(cursor, "volume_five");
                item.volumeFiveRight = integer(cursor, "volume_five_right");
                item.pitchFive = integer(cursor, "pitch_five");
                item.idFive = integer(cursor, "id_five");
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    private static Integer integer(Cursor cursor, String column) {
        int index = CursorColumns.indexOrThrow(cursor, column);
        // isNull is checked first because getInt's result for a NULL column is
        // implementation-defined; this keeps a missing value null rather than some number.
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }
}
