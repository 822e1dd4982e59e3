/*
 * Each listener is bound to one page index, so the tapped position is read from that page's list
 * and only that page's adapter is refreshed. After the toggle, the entry's active flag is read
 * back from the mix map itself rather than flipped, so it matches the mixer even when the toggle
 * changed nothing.
 */
package page;

import android.view.View;

import analytics.Analytics;

import app.recycler.OnItemClickListener;
import app.sounds.ListEntry;
import app.sounds.SoundsFragment;

import java.util.ArrayList;
import java.util.Map;

/**
 * Taps on a grid page; kind 4 is the Sounds tab: a tap adds the sound to the mix and plays it, a
 * second tap removes it; the mix holds at most five.
 */
public final class PageChangeListener implements OnItemClickListener {
    public final Object host;
    public final int page;
    public final int kind;

    public PageChangeListener(Object host, int page, int kind) {
        this.host = host;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (kind) {
            case 4: {
                SoundsFragment fragment = (SoundsFragment) host;
                ListEntry entry = (ListEntry) ((ArrayList) fragment.soundLists.get(page)).get(position);
                Map mix = (Map) fragment.selectionStore.secondary;
                // added records whether the sound was absent before the toggle. Together with the
                // flag read after it, this tells a real addition from a tap the mixer did not
                // take.
                boolean added = !mix.containsKey(entry.id);
                fragment.selectionStore.toggle(0.8F, 1.0F, entry.id);
                entry.active = mix.containsKey(entry.id);
                fragment.soundAdapters[page].notifyItemChanged(position);
                fragment.updateSoundCount();
                // An empty mix stops counting. Playback starts and event 43 is logged only for a
                // real addition, so removing one of several sounds leaves playback as it was.
                if (mix.isEmpty()) {
                    fragment.playbackController.stop();
                } else if (added && entry.active) {
                    fragment.playbackController.start(fragment.mainActivity);
                    Analytics.logEvent(fragment.mainActivity, 43, new String[]{"Id"}, new String[]{String.valueOf(entry.id)});
                }
                return;
            }
        }
    }
}
