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
 * The DAO of the "saved" table (AppDatabase hands it out as getReminderDao). Every column may be
 * NULL, which reads back as a null field.
 */
public final class ViewModelLoader {
    public static final String[] COLUMNS = {"_id", "name", "date",
            "volume_one", "volume_one_right", "pitch_one", "id_one", "volume_two", "volume_two_right", "pitch_two", "id_two",
            "volume_three", "volume_three_right", "pitch_three", "id_three", "volume_four", "volume_four_right", "pitch_four", "id_four",
            "volume_five", "volume_five_right", "pitch_five", "id_five"};
    public final Database database;
    public final int kind;
    public final InsertAdapter insertAdapter;
    public final DeletionAdapter deletionAdapter;

    public ViewModelLoader(Database database, int kind) {
        this.database = database;
        this.kind = kind;
        this.insertAdapter = new InsertAdapter(database) {
            @Override
            public String createQuery() {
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
                statement.bindLong(1, ((SavedSettingsItem) entity).id);
            }
        };
    }

    public final ArrayList getSavedItems() {
        BoundQuery statement = BoundQuery.acquire("SELECT * FROM saved", 0);
        database.checkNotInTransaction();
        Cursor cursor = QueryUtil.query(database, statement);
        try {
            Integer[] v = new Integer[COLUMNS.length];
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                for (int i = 0; i < COLUMNS.length; i++) {
                    int index = CursorColumns.indexOrThrow(cursor, COLUMNS[i]);
                    v[i] = i == 1 || i == 2 || cursor.isNull(index) ? null : cursor.getInt(index);
                }
                SavedSettingsItem item = new SavedSettingsItem();
                item.id = v[0];
                item.name = cursor.getString(CursorColumns.indexOrThrow(cursor, "name"));
                item.date = cursor.getString(CursorColumns.indexOrThrow(cursor, "date"));
                item.volumeOne = v[3];
                item.volumeOneRight = v[4];
                item.pitchOne = v[5];
                item.idOne = v[6];
                item.volumeTwo = v[7];
                item.volumeTwoRight = v[8];
                item.pitchTwo = v[9];
                item.idTwo = v[10];
                item.volumeThree = v[11];
                item.volumeThreeRight = v[12];
                item.pitchThree = v[13];
                item.idThree = v[14];
                item.volumeFour = v[15];
                item.volumeFourRight = v[16];
                item.pitchFour = v[17];
                item.idFour = v[18];
                item.volumeFive = v[19];
                item.volumeFiveRight = v[20];
                item.pitchFive = v[21];
                item.idFive = v[22];
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
