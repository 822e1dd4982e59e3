// Stand-in for AndroidX Room: RoomDatabase, the base of the generated database, over android.database.sqlite.
package persistence;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o3.c_2;
import o3.l_2;
import sqlite.DatabaseHelper;

public abstract class Database {
    public DatabaseHelper openHelper;
    public l_2 invalidationTracker;
    public List callbacks;

    /** createInvalidationTracker */
    public abstract l_2 d();

    /** createOpenHelper */
    public abstract DatabaseHelper e(c_2 configuration);

    /** getAutoMigrations */
    public abstract List f(LinkedHashMap autoMigrationSpecs);

    /** getRequiredAutoMigrationSpecs */
    public abstract Set h();

    /** getRequiredTypeConverters */
    public abstract Map i();

    /**
     * Only the callbacks, the open helper and the invalidation tracker are set up here.
     * RoomDatabase.init also validates auto-migrations and required type converters, so h, i and f
     * are never called by this stub.
     */
    public void init(c_2 configuration) {
        callbacks = configuration.callbacks;
        openHelper = e(configuration);
        invalidationTracker = d();
    }

    public SQLiteDatabase getWritableDatabase() {
        return openHelper.getWritableDatabase();
    }

    /**
     * Throws on the main thread even when main-thread queries are allowed. RoomDatabase skips this
     * check in that case.
     */
    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** assertNotSuspendingTransaction: only a coroutine transaction fails it, and none runs here. */
    public void checkNotInTransaction() {
    }

    public void beginTransaction() {
        assertNotMainThread();
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    /** RoomDatabase.Callback: told when the database file is created and opened. */
    public abstract static class Callback {
        public void onCreate(SQLiteDatabase db) {
        }

        public void onOpen(SQLiteDatabase db) {
        }
    }
}
