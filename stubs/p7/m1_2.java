// Stand-in for Play Services Measurement: one level of the measurement log.
package p7;

import android.util.Log;

public final class m1_2 {
    public final int x;

    public m1_2(int priority) {
        x = priority;
    }

    public final void a(String message) {
        Log.println(x, "FA", message);
    }

    public final void b(Object arg, String message) {
        Log.println(x, "FA", message + ": " + arg);
    }

    public final void c(Object arg1, Object arg2, String message) {
        Log.println(x, "FA", message + ": " + arg1 + ", " + arg2);
    }
}
