// Stand-in for Mixpanel: MPLog, the library's log calls.
package logging;

import android.util.Log;

public final class LoggerFacade {
    public static void verbose(String tag, String message) {
        // Always logs, unlike MPLog's minimum-level filter.
        Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logException(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
