// Stand-in for Media3 ExoPlayer: CueGroup: the captions shown at a time (us).
package j1;

import app.collect.d1_2;

public final class c_2 {
    public final long x;
    public final d1_2 y;

    public c_2(long presentationTimeUs, d1_2 cues) {
        x = presentationTimeUs;
        y = cues;
    }
}
