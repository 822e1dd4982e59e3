// Stand-in for Media3 ExoPlayer: SeekPosition: timeline, window and position (us) of a seek.
package o1;

import h1.j1_2;

public final class l0_2 {
    public final j1_2 x;
    public final int y;
    public final long z;

    public l0_2(j1_2 timeline, int windowIndex, long positionUs) {
        x = timeline;
        y = windowIndex;
        z = positionUs;
    }
}
