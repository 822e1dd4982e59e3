// Stand-in for Play Services Measurement: the measurement log with its levels.
package p7;

import android.util.Log;

public final class o1_2 {
    public final m1_2 C = new m1_2(Log.ERROR);
    public final m1_2 F = new m1_2(Log.WARN);
    public final m1_2 H = new m1_2(Log.WARN);
    public final m1_2 I = new m1_2(Log.DEBUG);
    public final m1_2 K = new m1_2(Log.VERBOSE);

    public static n1_2 v(String appId) {
        return new n1_2(appId);
    }
}
