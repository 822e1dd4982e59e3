// Stand-in for Media3 ExoPlayer: PlaybackInfo: timeline, playback state, suppression reason and position (us).
package o1;

import h1.j1_2;

public final class c1_2 {
    public final j1_2 a;
    public final int e;
    public final int m;
    public final long r;

    public c1_2(j1_2 timeline, int playbackState, int suppressionReason, long positionUs) {
        a = timeline;
        e = playbackState;
        m = suppressionReason;
        r = positionUs;
    }

    public final c1_2 f(int playbackState) {
        return new c1_2(a, playbackState, m, r);
    }
}
