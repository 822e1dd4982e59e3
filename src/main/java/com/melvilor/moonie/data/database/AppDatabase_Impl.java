package com.melvilor.moonie.data.database;

import callbacks.OpenHelperCallback;

import dao.SavedDao;
import dao.ViewModelLoader;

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
    public volatile ViewModelLoader _reminderDao;
    public volatile SavedDao _savedDao;

    @Override
    public final l_2 d() {
        // Table names "saved" and "reminders", with no shadow tables or view tables.
        return new l_2(this, new HashMap(0), new HashMap(0), "saved", "reminders");
    }

    @Override
    public final DatabaseHelper e(c_2 databaseConfiguration) {
        return databaseConfiguration.c.buildSource(new HelperConfig(databaseConfiguration.a, databaseConfiguration.b, new z_2(databaseConfiguration, new OpenHelperCallback(this, 4, 1), "157a809183c638c7bba18b29a9fc779a", "0b059134a8b769bb21e47f108aed4bb7"), false, false));
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap hashMap = new HashMap();
        hashMap.put(ViewModelLoader.class, Collections.emptyList());
        hashMap.put(SavedDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.melvilor.moonie.data.database.AppDatabase
    public final SavedDao getSavedDao() {
        // Lazy, double-checked creation; the volatile field is re-read under the lock so every
        // caller gets the same instance.
        SavedDao savedDao;
        if (this._savedDao != null) {
            return this._savedDao;
        }
        synchronized (this) {
            if (this._savedDao == null) {
                this._savedDao = new SavedDao(this);
            }
            savedDao = this._savedDao;
        }
        return savedDao;
    }

    @Override // com.melvilor.moonie.data.database.AppDatabase
    public final ViewModelLoader getReminderDao() {
        ViewModelLoader viewModelLoader;
        if (this._reminderDao != null) {
            return this._reminderDao;
        }
        synchronized (this) {
            if (this._reminderDao == null) {
                this._reminderDao = new ViewModelLoader(this, 0);
            }
            viewModelLoader = this._reminderDao;
        }
        return viewModelLoader;
    }
}
