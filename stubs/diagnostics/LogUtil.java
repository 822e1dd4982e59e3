// Stand-in for Mixpanel: its log helper.
package diagnostics;

import android.util.Log;

public final class LogUtil {
    public static void logException(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
