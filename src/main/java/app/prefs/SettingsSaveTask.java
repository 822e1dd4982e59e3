/*
 * Copies up to five sounds from the mixer's map into slots on the calling thread, then inserts
 * them as one saved row on a single-use worker thread and logs the save. save must fill slots
 * before run reads them.
 */
package app.prefs;

import android.content.Context;

import com.melvilor.moonie.R;
import com.melvilor.moonie.data.database.AppDatabase;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import analytics.Analytics;

import app.support.AppUtils;

import dao.SavedDao;

import db.SavedSettingsItem;

import persistence.InsertAdapter;

import sound.SoundState;

import storage.SqlStatement;

/**
 * Stores the mixer's sounds as a new row of "saved", off the main thread: five slots of id,
 * volume and pitch in percent; an empty slot has id 35.
 */
public final class SettingsSaveTask implements Runnable {
    public final Context context;
    public final TaggedHolder mixer;
    public final int[][] slots = new int[5][];

    public SettingsSaveTask(Context context, AppUtils utils, TaggedHolder mixer) {
        this.context = context.getApplicationContext();
        this.mixer = mixer;
    }

    /** Takes the mix as it is now, then writes it on a worker thread. */
    public final void save() {
        // Slots follow the map's iteration order. Sounds past the fifth are left out, and when
        // there are fewer than five sounds the rest get the empty marker.
        Iterator iterator = ((Map) mixer.secondary).values().iterator();
        for (int i = 0; i < 5; i++) {
            SoundState state = iterator.hasNext() ? (SoundState) iterator.next() : null;
            // Levels become rounded percents: a volume of 0.456 gives 46, and a speed of 1.0 gives
            // 100.
            slots[i] = state == null ? new int[]{35, 0, 0}
                    : new int[]{state.id, Math.round(state.volume * 100), Math.round(state.speed * 100)};
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this);
        // shutdown lets the queued task finish and then ends the thread, so no executor outlives
        // the save.
        executor.shutdown();
    }

    @Override
    public final void run() {
        SavedDao dao = AppDatabase.getDatabase(context).getSavedDao();
        SavedSettingsItem item = new SavedSettingsItem();
        // The new name is numbered from the current row count, so three stored mixes give number
        // four.
        item.name = context.getString(R.string.saved_mix_name, dao.getSavedItems().size() + 1);
        item.date = DateFormat.getDateTimeInstance().format(new Date());
        item.idOne = slots[0][0];
        // The left and right volume columns get the same value.
        item.volumeOne = item.volumeOneRight = slots[0][1];
        item.pitchOne = slots[0][2];
        item.idTwo = slots[1][0];
        item.volumeTwo = item.volumeTwoRight = slots[1][1];
        item.pitchTwo = slots[1][2];
        item.idThree = slots[2][0];
        item.volumeThree = item.volumeThreeRight = slots[2][1];
        item.pitchThree = slots[2][2];
        item.idFour = slots[3][0];
        item.volumeFour = item.volumeFourRight = slots[3][1];
        item.pitchFour = slots[3][2];
        item.idFive = slots[4][0];
        item.volumeFive = item.volumeFiveRight = slots[4][1];
        item.pitchFive = slots[4][2];
        InsertAdapter insertAdapter = dao.insertAdapter;
        SqlStatement statement = insertAdapter.acquire();
        try {
            insertAdapter.bind(statement, item);
            statement.executeInsert();
        } finally {
            // Releasing in finally returns the statement even when the insert throws. In that case
            // the analytics call below is skipped.
            insertAdapter.release(statement);
        }
        Analytics.logEvent(context, 51, new String[]{"Saved"}, new String[]{"Yes"});
    }
}
