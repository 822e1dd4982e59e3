/*
 * Checks the breathing screen. Opening it with ads allowed starts an ad load, and choosing the
 * second pattern shows its header and animates the progress bar. Closing returns to the list and
 * stores the time spent in the visits preferences, while a premium account starts no ad load. Ad
 * loading is seen through the ADS log tag, and time moves on only by idling the main looper for
 * set spans.
 */
package com.melvilor.moonie.ui.breathing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import ads.AdLoader;

import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class BreathingActivityTest {
    @Before
    public void adsReady() {
        // The exercise animates without end: frames come at a fixed pace, so idling ends.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Both static ad flags are on for every test, so the premium test differs from the first
        // only in the stored account.
        AdLoader.adsEnabled = true;
        AdLoader.canLoad = true;
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean adLoadStarted() {
        // This is true if any message under the ADS tag is exactly "STARTED LOAD".
        return ShadowLog.getLogsForTag("ADS").stream().anyMatch(log -> log.msg.equals("STARTED LOAD"));
    }

    @Test
    public void patternOpensAfterTheAdPathAndLeavingAddsTheTime() {
        BreathingActivity activity = Robolectric.buildActivity(BreathingActivity.class).setup().get();
        // Idling 100 ms lets the work posted during start-up, including the ad path, run.
        idleFor(100);
        assertTrue(adLoadStarted());
        RecyclerView list = activity.findViewById(R.id.breathing_recycler_view);
        assertEquals(3, list.getChildCount());
        // The second of the three rows is the slow pattern, as the header checked next shows.
        list.getChildAt(1).performClick();
        idleFor(100);
        TextView header = activity.findViewById(R.id.breathing_header);
        assertEquals(activity.getString(R.string.slow_breathing_header), header.getText().toString());
        ProgressBar bar = activity.findViewById(R.id.progress_bar);
        // Robolectric draws no frames: the test plays two frames of the bar's in-breath.
        Animation inhale = bar.getAnimation();
        // The first call starts the animation at the current clock time; after 2500 ms of idling,
        // the second call computes the frame halfway through.
        inhale.getTransformation(SystemClock.uptimeMillis(), new Transformation());
        idleFor(2500);
        inhale.getTransformation(SystemClock.uptimeMillis(), new Transformation());
        // Half of the slow pattern's 5 s in-breath: the bar is half full.
        assertEquals(5000, bar.getProgress());
        activity.findViewById(R.id.btn_close).performClick();
        idleFor(100);
        long time = activity.getSharedPreferences("visits", 0).getLong("breathing_time", 0);
        // The stored time is at least the 2500 ms idled while the pattern ran, and the value
        // itself is the failure message.
        assertTrue(String.valueOf(time), time >= 2500);
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.breathing_recycler_view)).getChildCount());
        // A second close, made from the list, finishes the activity.
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void premiumUserLoadsNoAd() {
        // Account 1 is stored before the activity starts, so it is already in place when the
        // activity is created.
        Prefs.putInt(1, RuntimeEnvironment.getApplication(), "account");
        Robolectric.buildActivity(BreathingActivity.class).setup();
        idleFor(100);
        assertFalse(adLoadStarted());
    }
}
