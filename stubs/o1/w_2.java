// Stand-in for Media3 ExoPlayer: the listener event of a volume change; the app's listeners take none.
package o1;

import h1.z0_2;
import v.e_2;

public final class w_2 implements e_2.Event {
    public final float x;

    public w_2(float volume) {
        x = volume;
    }

    @Override
    public void a(z0_2 listener) {
    }
}
