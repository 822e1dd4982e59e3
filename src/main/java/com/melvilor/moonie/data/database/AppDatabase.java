/*
 * Keeps one database per process, opened from "saved.db" with the shared callback, and exposes the
 * DAOs for reminders and saved items.
 */
package com.melvilor.moonie.data.database;

import android.content.Context;

import callbacks.AppDatabaseCallback;

import dao.ReminderDao;
import dao.SavedDao;

import androidx.room.Room;

import o3.v_2;
import persistence.Database;

public abstract class AppDatabase extends Database {
    public static final AppDatabaseCallback callback = new AppDatabaseCallback();
    public static volatile AppDatabase INSTANCE;

    public static AppDatabase getDatabase(Context context) {
        // The volatile INSTANCE lets later calls skip the lock, and the second check under the
        // lock stops two threads from both building a database.
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the singleton never holds on to the
                    // caller's Activity or Service.
                    v_2 builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "saved.db");
                    builder.a(callback);
                    INSTANCE = (AppDatabase) builder.b();
                }
            }
        }
        return INSTANCE;
    }

    public abstract ReminderDao getReminderDao();
    public abstract SavedDao getSavedDao();
}
