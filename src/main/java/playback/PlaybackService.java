package playback;

import android.content.Context;
import android.os.SystemClock;

import app.audio.ToneGenerator;
import app.tone.ToneState;

import storage.Prefs;

/**
 * The app's player controller; kind picks its role. Kind 10 plays the frequency check's tones, one
 * at a time, each on its own ToneGenerator thread kept in toneState. Kind 9 is the Sounds tab's
 * controller: it counts the time the mix plays into "listening_time" (ms), which Home reads.
 */
public final class PlaybackService {
    public final int kind;
    /** Kind 10: a tone was started; the screen that stops it clears this. */
    public boolean running;
    public Object toneState;
    /** Kind 9: the app context and when the counted stretch began. */
    public Context context;
    public long startedAt;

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

    /** Kind 9: the mix plays; counting starts unless it already runs. */
    public final void start(Context context) {
        if (!running) {
            startedAt = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    /** Kind 9: adds the time counted so far to "listening_time" and goes on counting. */
    public final void refresh() {
        if (running) {
            long now = SystemClock.elapsedRealtime();
            long total = context.getSharedPreferences("visits", 0).getLong("listening_time", 0);
            Prefs.putLong(context, "listening_time", total + now - startedAt);
            startedAt = now;
        }
    }

    /** Kind 9: the mix stops; the counted time is stored. */
    public final void stop() {
        refresh();
        running = false;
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
