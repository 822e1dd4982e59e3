// Stand-in for AndroidX SQLite: FrameworkSQLiteOpenHelper, an android.database.sqlite.SQLiteOpenHelper run by the callback.
package framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import sqlite.DatabaseHelper;

public final class PlatformOpenHelper extends SQLiteOpenHelper implements DatabaseHelper {
    public final DatabaseHelper.Callback callback;

    public PlatformOpenHelper(Context context, String name, DatabaseHelper.Callback callback, boolean noBackup, boolean allowDataLoss) {
        // Ignores noBackup and allowDataLoss, which the real helper uses for the no-backup folder
        // and recovery.
        super(context, name, null, callback.version);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(db);
    }
}
