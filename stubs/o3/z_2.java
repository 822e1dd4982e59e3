// Stand-in for AndroidX Room: RoomOpenHelper, the open-helper callback that creates the schema through the generated delegate.
package o3;

import android.database.sqlite.SQLiteDatabase;

import sqlite.DatabaseHelper;

public final class z_2 extends DatabaseHelper.Callback {
    public final c_2 configuration;
    public final Delegate delegate;
    public final String identityHash;
    public final String legacyHash;

    public z_2(c_2 configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs no migration and always throws, whereas Room applies configured migrations or, if
        // allowed, recreates the tables.
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // No identity hash check here, unlike Room.
        delegate.onOpen(db);
    }

    /** RoomOpenHelper.Delegate: the generated schema of one database version. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SQLiteDatabase db);

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onOpen(SQLiteDatabase db);
    }
}
