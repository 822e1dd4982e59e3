/*
 * Robolectric tests of the frequency check screen, which walks through four steps counted as
 * "n/4": an intro, a choice of method from a list, instructions, then the chosen method's screen.
 * Each test builds a fresh activity through its controller and drives it by clicks, idling the
 * main looper after each one so posted work runs before the asserts. The two-tone method narrows a
 * range by higher or lower answers, and the typed method takes a number from a text field or seek
 * bar; both store the result under the "frequency" preference and finish. Playback is observed
 * through an audio listener that runs on the tone's own thread.
 */
package com.melvilor.moonie.ui.frequency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.main.MainActivityTest;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;

import app.audio.ToneGenerator;
import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class FrequencyActivityTest {
    /**
     * Kept in a field so a test can drive the lifecycle later, as the tone test does with pause
     * and stop.
     */
    ActivityController<FrequencyActivity> controller;
    FrequencyActivity activity;

    private void start() {
        controller = Robolectric.buildActivity(FrequencyActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /**
     * Runs everything queued on the main looper; clicks and text changes can post work, so without
     * this an assert right after them could see stale views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String counter() {
        return ((TextView) activity.findViewById(R.id.progress_text)).getText().toString();
    }

    private String tip() {
        return ((TextView) activity.findViewById(R.id.tip_text)).getText().toString();
    }

    /** Intro, then the method at the given row, then the instructions, to the method's screen. */
    private void toMethod(int row) {
        start();
        tap(R.id.btn_next);
        RecyclerView options = activity.findViewById(R.id.options_recycler_view);
        // Rows are reached as the list's children, so row 0 is the two-tone method and row 1 the
        // typed tone, as the tests use them; the two taps on next that follow pass the
        // instructions and land on step 4.
        options.getChildAt(row).performClick();
        idle();
        tap(R.id.btn_next);
        tap(R.id.btn_next);
    }

    /**
     * Reads the stored result; the typed-tone test expects 0 here before anything has been stored.
     */
    private int stored() {
        return Prefs.getInt(0, activity, "frequency");
    }

    @Test
    public void stepsGoForwardWithTheCounterAndBackOneAtATime() {
        start();
        assertEquals("1/4", counter());
        tap(R.id.btn_next);
        assertEquals("2/4", counter());
        // no method chosen yet: next stays
        tap(R.id.btn_next);
        assertEquals("2/4", counter());
        RecyclerView options = activity.findViewById(R.id.options_recycler_view);
        // Clicking the row itself checks its radio button, and next only moves on once a row is
        // checked.
        options.getChildAt(1).performClick();
        idle();
        assertTrue(((RadioButton) options.getChildAt(1).findViewById(R.id.radio_button)).isChecked());
        tap(R.id.btn_next);
        assertEquals("3/4", counter());
        tap(R.id.btn_next);
        assertEquals("4/4", counter());
        assertNotNull(activity.findViewById(R.id.seek_bar));

        // Back and the close button each step back by one; on the first step back does not leave
        // the screen, while close finishes the activity.
        activity.onBackPressed();
        idle();
        assertEquals("3/4", counter());
        tap(R.id.btn_close);
        assertEquals("2/4", counter());
        // the chosen method is kept when coming back
        assertTrue(((RadioButton) ((RecyclerView) activity.findViewById(R.id.options_recycler_view))
                .getChildAt(1).findViewById(R.id.radio_button)).isChecked());
        activity.onBackPressed();
        idle();
        assertEquals("1/4", counter());
        assertFalse(activity.isFinishing());
        tap(R.id.btn_close);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void twoTonesNarrowHigherAndNextStoresTheClosest() {
        toMethod(0);
        assertEquals("4/4", counter());
        // Next with no tone picked stores nothing: it shows the select-answer tip and keeps the
        // filter overlay over the answer buttons.
        tap(R.id.btn_next);
        assertEquals(activity.getString(R.string.toast_select_answer), tip());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.step_three_filter).getVisibility());

        // Picking tone one checks its radio, lifts the overlay and names 3400 Hz, the low end of
        // the starting range.
        tap(R.id.btn_tone_one_closest);
        assertTrue(((RadioButton) activity.findViewById(R.id.radio_button_one)).isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.step_three_filter).getVisibility());
        assertEquals("Selected frequency: 3400 Hz", tip());
        // higher than tone one: the range 3400..10200 in thirds
        tap(R.id.btn_higher);
        assertFalse(((RadioButton) activity.findViewById(R.id.radio_button_one)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.step_three_filter).getVisibility());
        // The expected 7932 is 3400 + 2 × 2266, where 2266 is 6800 / 3 rounded down, so after
        // higher the second tone sits two thirds of the way up the narrowed range.
        tap(R.id.btn_tone_two_closest);
        tap(R.id.btn_next);
        assertEquals(7932, stored());
        assertEquals("Selected frequency: 7932", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void twoTonesOverlayCoversOnlyHigherAndLowerAtPhoneSizes() {
        for (String size : MainActivityTest.SIZES) {
            RuntimeEnvironment.setQualifiers("+" + size);
            toMethod(0);
            tap(R.id.btn_next);
            // The overlay must cover the higher button but not the tip text, and restart must not
            // overlap next; shown() also fails if any of these views, the step tip included, is
            // clipped.
            Rect overlay = MainActivityTest.shown(activity.findViewById(R.id.step_three_filter));
            assertTrue(overlay.contains(MainActivityTest.shown(activity.findViewById(R.id.btn_higher))));
            Rect tip = MainActivityTest.shown(activity.findViewById(R.id.tip_text));
            assertFalse(Rect.intersects(overlay, tip));
            MainActivityTest.shown(activity.findViewById(R.id.step_three_tip));
            Rect restart = MainActivityTest.shown(activity.findViewById(R.id.btn_restart));
            assertFalse(Rect.intersects(restart, MainActivityTest.shown(activity.findViewById(R.id.btn_next))));
        }
    }

    @Test
    public void twoTonesLowerAndRestart() {
        toMethod(0);
        // Here tone two is picked first, so lower narrows downward: 5668 is 10200 − 2 × 2266.
        tap(R.id.btn_tone_two_closest);
        tap(R.id.btn_lower);
        tap(R.id.btn_tone_one_closest);
        assertEquals("Selected frequency: 5668 Hz", tip());
        // Restart clears the choice and puts the tones back on the starting range, so tone two is
        // 10200 again.
        tap(R.id.btn_restart);
        assertEquals("Selected frequency: none", tip());
        tap(R.id.btn_tone_two_closest);
        tap(R.id.btn_next);
        assertEquals(10200, stored());
    }

    @Test
    public void typedToneIsPlayedAndNextStoresIt() throws Exception {
        toMethod(1);
        EditText input = activity.findViewById(R.id.enter_name_edittext);
        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        // The field starts at 12000, yet next still reports no frequency selected and stores
        // nothing, so the start value alone does not count as a choice.
        assertEquals("12000", input.getText().toString());
        tap(R.id.btn_next);
        assertEquals(activity.getString(R.string.toast_frequency_not_selected), ShadowToast.getTextOfLatestToast());
        assertEquals(0, stored());

        // The seek bar and the field mirror each other in both directions.
        seekBar.setProgress(5000);
        idle();
        assertEquals("5000", input.getText().toString());
        input.setText("8000");
        idle();
        assertEquals(8000, seekBar.getProgress());

        AtomicReference<ToneGenerator> played = new AtomicReference<>();
        // The listener runs on the thread writing the audio, which is the ToneGenerator itself, so
        // the cast gives the test the generator and its hz.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.set((ToneGenerator) Thread.currentThread()));
        tap(R.id.btn_play);
        ToneGenerator generator = awaitTone(played);
        assertEquals(8000, generator.hz);
        tap(R.id.btn_next);
        assertEquals(8000, stored());
        assertTrue(activity.isFinishing());
    }

    /**
     * Polls for up to 1000 × 10 ms, about 10 s, and returns null if no audio was written by then.
     */
    private static ToneGenerator awaitTone(AtomicReference<ToneGenerator> played) throws InterruptedException {
        for (int i = 0; i < 1000 && played.get() == null; i++) {
            Thread.sleep(10);
        }
        return played.get();
    }

    @Test
    public void toneWritesASineOfItsHzAndStopsWhenTheScreenGoes() throws Exception {
        toMethod(0);
        ByteArrayOutputStream samples = new ByteArrayOutputStream();
        AtomicReference<ToneGenerator> played = new AtomicReference<>();
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            samples.write(data, 0, data.length);
            played.set((ToneGenerator) Thread.currentThread());
        });
        tap(R.id.btn_tone_one);
        ToneGenerator generator = awaitTone(played);
        // Waits up to 10 s for the generator to write its whole tone before the bytes are counted.
        generator.join(10000);
        byte[] pcm = samples.toByteArray();
        // 3 s of 16-bit mono at 44100 Hz, crossing zero twice a period of 3400 Hz
        assertEquals(44100 * 3 * 2, pcm.length);
        int crossings = 0;
        // Samples are little-endian: the low byte is masked to stay unsigned and the high byte
        // keeps its sign; each sample is compared with the one before it, and a sign change counts
        // as one zero crossing.
        for (int i = 2; i < pcm.length; i += 2) {
            short before = (short) ((pcm[i - 2] & 0xff) | (pcm[i - 1] << 8));
            short now = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            if ((before < 0) != (now < 0)) {
                crossings++;
            }
        }
        // Expects 20400 crossings, allowing 60 either way.
        assertEquals(2 * 3400 * 3, crossings, 60);

        // a tone held inside its first write until it is told to stop: leaving the screen stops it
        played.set(null);
        samples.reset();
        // This listener holds the generator inside its write while its running flag is set, for at
        // most 10 s, and returns at once if interrupted.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            ToneGenerator current = (ToneGenerator) Thread.currentThread();
            played.set(current);
            for (int i = 0; i < 1000 && current.running; i++) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        tap(R.id.btn_tone_two);
        generator = awaitTone(played);
        assertEquals(10200, generator.hz);
        // isAlive is checked straight after stop with no wait, so leaving the screen must already
        // have ended the generator thread; the byte count shows the tone stopped short of its
        // 264600 bytes.
        controller.pause().stop();
        assertFalse(generator.isAlive());
        assertTrue(samples.size() < 44100 * 3 * 2);
    }
}
