package playback;

import app.audio.ToneGenerator;
import app.tone.ToneState;

/**
 * The app's player controller; kind picks its role. Kind 10 plays the frequency check's tones, one
 * at a time, each on its own ToneGenerator thread kept in toneState.
 */
public final class PlaybackService {
    public final int kind;
    /** Kind 10: a tone was started; the screen that stops it clears this. */
    public boolean running;
    public Object toneState;

    public PlaybackService(int kind) {
        this.kind = kind;
        if (kind == 10) {
            this.toneState = new ToneState();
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
