/*
 * Streams a sine tone to an AudioTrack from a background thread, one buffer-sized chunk at a time,
 * until the sample count runs out or running is cleared. The phase is stored in the shared
 * ToneState, so a later generator on the same state picks up the waveform where this one left it.
 */
package app.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import app.tone.ToneState;

/**
 * Plays a sine tone of hz for durationMs on an AudioTrack (16-bit mono PCM), going on from the
 * phase kept in the ToneState. It ends early once running is cleared.
 */
public final class ToneGenerator extends Thread {
    public static final int SAMPLE_RATE = 44100;
    /**
     * Volatile so a false written by another thread is seen by the loop, which checks it once per
     * chunk.
     */
    public volatile boolean running = true;
    public final ToneState state;
    public final int hz;
    public final int durationMs;

    public ToneGenerator(ToneState state, int hz, int durationMs) {
        this.state = state;
        this.hz = hz;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        int bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        // Rounded down to an even byte count so every 16-bit sample fits whole.
        byte[] buffer = new byte[bufferSize & ~1];
        // For 500 ms this is 44100 * 500 / 1000 = 22050 samples.
        long samplesLeft = (long) SAMPLE_RATE * durationMs / 1000;
        // Phase step per sample in radians; for 440 Hz it is about 0.0627.
        double step = 2 * Math.PI * hz / SAMPLE_RATE;
        track.play();
        // A durationMs of zero or less skips the loop, so the track only starts and stops.
        while (running && samplesLeft > 0) {
            int count = (int) Math.min(buffer.length / 2, samplesLeft);
            for (int i = 0; i < count; i++) {
                short sample = (short) (Math.sin(state.phase) * Short.MAX_VALUE);
                // Low byte first, the little-endian order of 16-bit PCM.
                buffer[2 * i] = (byte) sample;
                buffer[2 * i + 1] = (byte) (sample >> 8);
                // Wrapping keeps the stored phase within one period so it never grows without
                // bound.
                state.phase = (state.phase + step) % (2 * Math.PI);
            }
            track.write(buffer, 0, count * 2);
            samplesLeft -= count;
        }
        track.stop();
        track.release();
    }
}
