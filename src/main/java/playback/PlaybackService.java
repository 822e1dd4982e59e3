package playback;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.ProgressBar;

import analytics.Analytics;

import app.audio.ToneGenerator;
import app.prefs.TaggedHolder;
import app.tone.ToneState;

import storage.Prefs;

/**
 * The app's player controller; kind picks its role. Kind 10 plays the frequency check's tones, one
 * at a time, each on its own ToneGenerator thread kept in toneState. Kind 9 is the Sounds tab's
 * controller: it counts the time the mix plays into "listening_time" (ms), which Home reads. The
 * collection player's controller counts the same way and shows the time played on its chronometer,
 * the minutes of the hour on its progress bar, and logs 5, 15, 30 and 60 minutes (events 44 to 47).
 */
public final class PlaybackService implements Chronometer.OnChronometerTickListener {
    public final int kind;
    /** Kind 10: a tone was started; the screen that stops it clears this. */
    public boolean running;
    public Object toneState;
    /** Kind 9: the app context and when the counted stretch began. */
    public Context context;
    public long startedAt;
    /** Kind 9: the Sounds tab's mix, whose playing refresh follows. */
    public TaggedHolder mixer;
    /** The collection player's views, and the last minute whose event was logged. */
    public Chronometer chronometer;
    public ProgressBar progressBar;
    public int loggedMinute;

    public PlaybackService(int kind) {
        this.kind = kind;
        if (kind == 10) {
            this.toneState = new ToneState();
        }
    }

    public PlaybackService(Context context, int kind) {
        this.kind = kind;
        this.context = context.getApplicationContext();
    }

    public PlaybackService(Context context, Chronometer chronometer, ProgressBar progressBar) {
        this(context, 9);
        this.chronometer = chronometer;
        this.progressBar = progressBar;
        progressBar.setMax(60);
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.setOnChronometerTickListener(this);
    }

    /** The collection plays: counting starts and the chronometer runs. */
    public final void start() {
        start(context);
        chronometer.start();
    }

    /** The collection player closes: the counted time is stored. */
    public final void release(Context context) {
        stop();
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        int minutes = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 60000);
        progressBar.setProgress(Math.min(minutes, 60));
        int event = minutes == 5 ? 44 : minutes == 15 ? 45 : minutes == 30 ? 46 : minutes == 60 ? 47 : 0;
        if (event != 0 && minutes != loggedMinute) {
            loggedMinute = minutes;
            Analytics.logEvent(context, event, new String[]{"Reached"}, new String[]{"Yes"});
        }
    }

    /** Kind 9: the mix plays; counting starts unless it already runs. */
    public final void start(Context context) {
        if (!running) {
            startedAt = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    /**
     * Kind 9: adds the time counted so far to "listening_time"; counting goes on, or starts, exactly
     * while the mix plays.
     */
    public final void refresh() {
        long now = SystemClock.elapsedRealtime();
        if (running) {
            long total = context.getSharedPreferences("visits", 0).getLong("listening_time", 0);
            Prefs.putLong(context, "listening_time", total + now - startedAt);
        }
        startedAt = now;
        running = mixer != null && mixer.isAnyPlaying();
    }

    /** Kind 9: the mix stops; the counted time is stored. */
    public final void stop() {
        refresh();
        running = false;
        if (chronometer != null) {
            chronometer.stop();
        }
    }

    /** Kind 10: stops the tone that still plays, then plays hz for durationMs. */
    public final void play(int hz, int durationMs) {
        ToneState state = (ToneState) this.toneState;
        ToneGenerator previous = state.generator;
        if (previous != null) {
            previous.running = false;
            try {
                previous.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        state.generator = new ToneGenerator(state, hz, durationMs);
        state.generator.start();
        this.running = true;
    }
}
