// Stand-in for Media3 ExoPlayer: the runnable that hands a playback info update to its player (kind 3).
package app.receiver;

import o1.f0_2;
import o1.j0_2;

public final class l0_2 implements Runnable {
    public final f0_2 x;
    public final int y;
    public final j0_2 z;

    public l0_2(f0_2 player, int kind, j0_2 update) {
        x = player;
        y = kind;
        z = update;
    }

    @Override
    public final void run() {
        x.D -= z.y;
        x.B(z.x, 0, 1, false, 1, x.k(z.x), x.i());
    }
}
