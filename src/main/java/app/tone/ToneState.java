/*
 * Holds the current tone generator thread, which onStop clears, and a phase value.
 */
package app.tone;

import app.audio.ToneGenerator;

public final class ToneState {
    public ToneGenerator generator;
    public double phase = 0.0d;
}
