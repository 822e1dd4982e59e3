/*
 * Bridges the SQLite open helper to the database object. The helper calls createAllTables to build
 * the schema, then onCreate once for a new file and onOpen on each open. Both of those relay the
 * same SQLiteDatabase to each callback in database.callbacks, in list order.
 */
package callbacks;

import android.database.sqlite.SQLiteDatabase;

import com.melvilor.moonie.data.database.AppDatabase_Impl;

import o3.z_2;
import persistence.Database;

/**
 * The schema of saved.db: "saved" holds the saved mixes (five sound slots of volume, right volume,
 * pitch and sound id) and "reminders" the reminders. The database's callbacks are told when the
 * file is created and opened.
 */
public final class OpenHelperCallback extends z_2.Delegate {
    public final AppDatabase_Impl database;

    public OpenHelperCallback(AppDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated call harmless on a file that already holds the table;
        // every saved column is nullable, and _id is filled by AUTOINCREMENT when an insert passes
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `date` TEXT, "
                + "`volume_one` INTEGER, `volume_one_right` INTEGER, `pitch_one` INTEGER, `id_one` INTEGER, "
                + "`volume_two` INTEGER, `volume_two_right` INTEGER, `pitch_two` INTEGER, `id_two` INTEGER, "
                + "`volume_three` INTEGER, `volume_three_right` INTEGER, `pitch_three` INTEGER, `id_three` INTEGER, "
                + "`volume_four` INTEGER, `volume_four_right` INTEGER, `pitch_four` INTEGER, `id_four` INTEGER, "
                + "`volume_five` INTEGER, `volume_five_right` INTEGER, `pitch_five` INTEGER, `id_five` INTEGER)");
        // Unlike saved, every reminders column is NOT NULL, so an insert must supply all twelve
        // values; id still gets a fresh key when NULL is given for it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`position` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, "
                + "`dayId0` INTEGER NOT NULL, `dayId1` INTEGER NOT NULL, `dayId2` INTEGER NOT NULL, `dayId3` INTEGER NOT NULL, "
                + "`dayId4` INTEGER NOT NULL, `dayId5` INTEGER NOT NULL, `dayId6` INTEGER NOT NULL, `enabled` INTEGER NOT NULL)");
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        for (Object callback : database.callbacks) {
            ((Database.Callback) callback).onCreate(db);
        }
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        for (Object callback : database.callbacks) {
            ((Database.Callback) callback).onOpen(db);
        }
    }
}
