// Stand-in for Media3 ExoPlayer: the analytics collector of a player; the app registers no analytics listener, so it keeps the last event.
package p1;

import android.os.SystemClock;

public final class x_2 {
    public boolean F;
    public i_2 x;

    public final b_2 N() {
        return new b_2(SystemClock.elapsedRealtime());
    }

    public final void S(b_2 eventTime, int eventFlag, i_2 event) {
        x = event;
    }
}
