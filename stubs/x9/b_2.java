// Stand-in for Firebase Crashlytics: the report queue: its send rate, back-off base and step, and the counter of reports sent on demand.
package x9;

import android.util.Log;
import java.util.concurrent.atomic.AtomicInteger;
import s9.a_2;
import t7.i_2;

public final class b_2 {
    public final double a;
    public final double b;
    public final Counter i = new Counter();
    public int c;

    public b_2(double ratePerMinute, double base) {
        a = ratePerMinute;
        b = base;
    }

    // The back-off step, one more after each send.
    public final int a() {
        return c;
    }

    // Sends the report (logged only: no transport here) and completes the task with it.
    public final void b(a_2 report, i_2 completion) {
        Log.d("FirebaseCrashlytics", "Sending report through Google DataTransport: " + report.b);
        c++;
        completion.d(report);
    }

    public static final class Counter {
        public final Object z = new AtomicInteger();
    }
}
