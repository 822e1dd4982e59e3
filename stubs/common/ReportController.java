// Stand-in for Firebase Crashlytics: the report controller; there is no report server.
package common;

import android.util.Log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class ReportController {
    public final Sender sender = new Sender();
    public final CompletableFuture handledSignal = new CompletableFuture();

    public static void prepare(ReportController controller) {
        Log.d("FirebaseCrashlytics", "Preparing cached reports");
    }

    public static final class Sender {
        public final void send(Object settings, Executor executor) {
            executor.execute(() -> Log.d("FirebaseCrashlytics", "No report server: cached reports stay"));
        }
    }
}
