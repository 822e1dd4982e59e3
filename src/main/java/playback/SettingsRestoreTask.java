package playback;

import android.os.Handler;

import app.atmosphere.AtmosphereFragment;
import app.sounds.SoundsFragment;
import app.support.AppUtils;
import app.ui.library.BackgroundTask;

/**
 * Worker-thread job that fills a screen's mixer from the saved mix with the given _id, then hands
 * the slot ids to the main thread; kind picks the screen: 6 the Sounds tab, 5 the collection player
 * (its count and sound rows follow the restored mix).
 */
public final class SettingsRestoreTask implements Runnable {
    public final Object host;
    public final int id;
    public final Handler handler;
    public final int kind;

    public SettingsRestoreTask(Object host, int id, Handler handler, int kind) {
        this.host = host;
        this.id = id;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                SoundsFragment fragment = (SoundsFragment) host;
                int[] ids = AppUtils.loadSavedMix(fragment.mainActivity, id, fragment.selectionStore);
                handler.post(new BackgroundTask(fragment, 1, ids));
                return;
            }
            case 5: {
                AtmosphereFragment fragment = (AtmosphereFragment) host;
                AppUtils.loadSavedMix(fragment.activity, id, fragment.soundMixer);
                handler.post(() -> {
                    fragment.updateSoundCount();
                    fragment.refreshSoundRows();
                });
                return;
            }
        }
    }
}
