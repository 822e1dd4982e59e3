/*
 * Counts down from the given milliseconds in one-second ticks and writes the time left into the
 * display on each tick. When time runs out, it releases the mixer's sounds, resets the play/pause
 * icon, stops the playback service, clears itself from the TimerController and hides the display.
 */
package timer;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.melvilor.moonie.domain.animation.PlayPauseView;

import app.prefs.TaggedHolder;

import playback.PlaybackService;

/**
 * The sleep timer's countdown: shows the time left each second and, at the end, pauses the mix.
 */
public final class SleepCountdown extends CountDownTimer {
    public final TimerController timer;
    public final TextView display;
    public final TaggedHolder mixer;
    public final PlayPauseView playPauseView;
    public final PlaybackService controller;

    public SleepCountdown(TimerController timer, int millis, TextView display, TaggedHolder mixer,
            PlayPauseView playPauseView, PlaybackService controller) {
        super(millis, 1000L);
        this.timer = timer;
        this.display = display;
        this.mixer = mixer;
        this.playPauseView = playPauseView;
        this.controller = controller;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        // Example: 3723000 ms left is 3723 s, shown as "1:02:03"; hours do not wrap, so 90000 s
        // shows "25:00:00".
        display.setText(String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public final void onFinish() {
        mixer.releaseAll();
        // State 2 runs pause to play: the icon offers play again.
        playPauseView.setState(2);
        controller.stop();
        // With the reference cleared, TimerController.start and cancel see that no countdown is
        // running.
        timer.countdown = null;
        display.setVisibility(View.GONE);
    }
}
