/*
 * Concrete database that supplies the framework hooks. d names the tables "saved" and "reminders",
 * and e builds the open helper from the configuration with OpenHelperCallback(this, 4, 1) and two
 * fixed hash strings. The class declares no auto-migrations and gives each DAO an empty list in i.
 * Each DAO is created on first request and then reused.
 */
package com.melvilor.moonie.data.database;

import callbacks.OpenHelperCallback;

import dao.ReminderDao;
import dao.SavedDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o3.c_2;
import o3.l_2;
import o3.z_2;

import sqlite.DatabaseHelper;
import sqlite.HelperConfig;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile SavedDao _savedDao;
    public volatile ReminderDao _reminderDao;

    @Override
    public final l_2 d() {
        return new l_2(this, new HashMap(0), new HashMap(0), "saved", "reminders");
    }

    @Override
    public final DatabaseHelper e(c_2 databaseConfiguration) {
        return databaseConfiguration.c.buildSource(new HelperConfig(databaseConfiguration.a, databaseConfiguration.b, new z_2(databaseConfiguration, new OpenHelperCallback(this, 4, 1), "157a809183c638c7bba18b29a9fc779a", "0b059134a8b769bb21e47f108aed4bb7"), false, false));
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // The given specs are ignored, and an empty list is returned on every call.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap hashMap = new HashMap();
        // Each DAO class maps to an empty list.
        hashMap.put(SavedDao.class, Collections.emptyList());
        hashMap.put(ReminderDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.melvilor.moonie.data.database.AppDatabase
    public final ReminderDao getReminderDao() {
        ReminderDao reminderDao;
        // The unlocked read of the volatile field serves every call after the first. The null
        // re-check inside synchronized ensures only one ReminderDao is created, even when two
        // threads race here.
        if (this._reminderDao != null) {
            return this._reminderDao;
        }
        synchronized (this) {
            if (this._reminderDao == null) {
                this._reminderDao = new ReminderDao(this);
            }
            reminderDao = this._reminderDao;
        }
        return reminderDao;
    }

    @Override // com.melvilor.moonie.data.database.AppDatabase
    public final SavedDao getSavedDao() {
        SavedDao savedDao;
        if (this._savedDao != null) {
            return this._savedDao;
        }
        synchronized (this) {
            // Same double-checked pattern as getReminderDao, on the same lock.
            if (this._savedDao == null) {
                this._savedDao = new SavedDao(this);
            }
            savedDao = this._savedDao;
        }
        return savedDao;
    }
}
