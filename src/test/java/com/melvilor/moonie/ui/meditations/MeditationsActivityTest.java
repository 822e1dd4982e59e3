/*
 * Drives the meditations screen, where time moves only when idleFor advances the main looper, so
 * each assertion depends on the seconds idled before it. The first test makes every media source a
 * two-minute track, opens the first meditation from the list, follows its caption and time labels,
 * seeks, pauses and resumes. It then lets the voice run out and expects the list back and a
 * finished flag saved in Prefs. The second test checks that recreating the activity leaves exactly
 * one list in its placeholder.
 */
package com.melvilor.moonie.ui.meditations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;

import java.time.Duration;

import meditation.MeditationFragment;
import meditation.ProgressSeekListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class MeditationsActivityTest {
    MeditationsActivity activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * idleFor(0) runs only tasks already due; a positive count also moves the looper clock forward
     * and runs what falls due on the way.
     */
    private void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void meditationPlaysWithCaptionsSeeksAndClosesWhenTheVoiceEnds() {
        // Each track here lasts two minutes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120000, 0));
        activity = Robolectric.buildActivity(MeditationsActivity.class).setup().get();
        // Runs the work posted during setup so the list rows are laid out before they are counted.
        idleFor(0);
        RecyclerView list = activity.findViewById(R.id.meditations_recycler_view);
        assertEquals(3, list.getChildCount());
        assertEquals("Calm breathing", ((TextView) list.getChildAt(0).findViewById(R.id.header)).getText().toString());
        assertEquals("8 minutes", ((TextView) list.getChildAt(1).findViewById(R.id.subheader)).getText().toString());

        list.getChildAt(0).performClick();
        idleFor(0);
        assertEquals("Calm breathing", text(R.id.meditation_header));
        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        // The listener exposes its fragment, which is the only route the test uses to reach the
        // two players.
        ProgressSeekListener seekListener = (ProgressSeekListener) shadowOf(seekBar).getOnSeekBarChangeListener();
        MeditationFragment fragment = seekListener.fragment;
        assertEquals(3, fragment.voicePlayer.W.e);
        assertTrue(fragment.voicePlayer.o());
        assertEquals(3, fragment.melodyPlayer.W.e);
        assertTrue(fragment.melodyPlayer.o());

        // At 25 s the first meditation shows its fourth caption.
        idleFor(26);
        assertEquals("Breathe out gently through your mouth.", text(R.id.meditation_text));
        assertEquals("00:25", text(R.id.start_time));
        assertEquals("-01:34", text(R.id.end_time));
        assertEquals(21, seekBar.getProgress());

        // Dragging to the middle moves the voice track there.
        seekListener.onProgressChanged(seekBar, 50, true);
        // Moves the clock one second so the seek is handled before the check.
        idleFor(1);
        assertEquals(61000, fragment.voicePlayer.j());

        // Play/pause stops both tracks, and a second tap plays them on.
        activity.findViewById(R.id.btn_play).performClick();
        assertFalse(fragment.voicePlayer.o());
        assertFalse(fragment.melodyPlayer.o());
        activity.findViewById(R.id.btn_play).performClick();
        assertTrue(fragment.voicePlayer.o());

        // The seek put the voice at about 61 s of the 120 s track, so sixty more seconds carry it
        // past its end, and that end is what closes the meditation here.
        idleFor(60);
        assertEquals("yes", Prefs.getString(activity, "meditation_finished", null));
        assertNull(activity.findViewById(R.id.meditation_header));
        assertNotNull(activity.findViewById(R.id.meditations_recycler_view));
        assertEquals(1, fragment.melodyPlayer.W.e);
    }

    @Test
    public void aRecreatedScreenShowsTheListOnce() {
        activity = Robolectric.buildActivity(MeditationsActivity.class).setup().recreate().get();
        idleFor(0);
        // After recreate() the placeholder must hold one child, so the list fragment is not added
        // a second time.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.meditations_fragment_placeholder)).getChildCount());
        assertNotNull(activity.findViewById(R.id.meditations_recycler_view));
    }
}
