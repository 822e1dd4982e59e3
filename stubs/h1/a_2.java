// Stand-in for Media3 ExoPlayer: the listener event of a repeat-mode change; the app's listeners take none.
package h1;

import v.e_2;

public final class a_2 implements e_2.Event {
    @Override
    public void a(z0_2 listener) {
    }
}
