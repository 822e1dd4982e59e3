// Stand-in for Play Services Measurement: the client of the measurement service: the app, the service once connected, and the time it was last used.
package p7;

import android.os.SystemClock;

public final class n3_2 {
    public final Object x;
    public i1_2 A;
    public long B;

    public n3_2(i2_2 app) {
        x = app;
    }

    public final void y() {
        B = SystemClock.elapsedRealtime();
    }
}
