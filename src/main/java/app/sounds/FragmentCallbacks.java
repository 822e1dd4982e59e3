/*
 * Receives two kinds of results on behalf of a SoundsFragment. A completed review task is recorded
 * as a preference flag. A chosen item id from a dialog clears the current sound selection,
 * restarts timer and playback, and then restores settings for that id on a background thread.
 */
package app.sounds;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.emoji2.text.s_2;
import androidx.recyclerview.widget.RecyclerView;

import timer.TimerController;

import playback.PlaybackService;
import playback.SettingsRestoreTask;

import listeners.AdLoadListener;

import tasks.ResultListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import storage.Prefs;

public final class FragmentCallbacks implements AdLoadListener, ResultListener {
    public final SoundsFragment fragment;

    public FragmentCallbacks(SoundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(s_2 task) {
        Prefs.putString(fragment.mainActivity, "is_reviewed", "yes");
    }

    @Override
    public final void onComplete(Object obj) {
        ListEntry entry;
        // A value of -1 means no choice was made and leaves everything unchanged; a non-Integer
        // argument throws ClassCastException.
        Integer id = (Integer) obj;
        fragment.getClass();
        if (id.intValue() != -1) {
            ArrayList arrayList = fragment.soundLists;
            if (arrayList != null) {
                // Each inner list is paired by index with an adapter in soundAdapters, so that
                // array must be at least as long as soundLists; every deactivated row is redrawn
                // on its own.
                for (int i = 0; i < fragment.soundLists.size(); i++) {
                    ArrayList list = (ArrayList) fragment.soundLists.get(i);
                    for (int index = 0; index < list.size(); index++) {
                        entry = (ListEntry) list.get(index);
                        entry.active = false;
                        list.set(index, entry);
                        RecyclerView.Adapter[] adapters = fragment.soundAdapters;
                        if (adapters != null) {
                            RecyclerView.Adapter adapter = adapters[i];
                            if (adapter != null) {
                                adapter.notifyItemChanged(index);
                            }
                        }
                    }
                }
            }
            fragment.soundsControlBar.setVisibility(View.INVISIBLE);
            TimerController timerController = fragment.timerController;
            if (timerController != null) {
                timerController.start(fragment.timerLeftText);
            }
            PlaybackService playbackService = fragment.playbackController;
            if (playbackService != null) {
                playbackService.start(fragment.mainActivity);
            }
            // A new single-thread executor runs one SettingsRestoreTask, handed a Handler on the
            // main looper; shutdown lets the queued task finish before the thread ends.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new SettingsRestoreTask(fragment, id.intValue(), new Handler(Looper.getMainLooper()), 6));
            executor.shutdown();
        }
    }
}
