// Stand-in for AndroidX SQLite: SupportSQLiteOpenHelper, handing out the framework SQLiteDatabase.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseHelper {
    SQLiteDatabase getWritableDatabase();

    /** SupportSQLiteOpenHelper.Callback: the schema version and what to do on create, upgrade and open. */
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

        public void onOpen(SQLiteDatabase db) {
        }
    }
}
