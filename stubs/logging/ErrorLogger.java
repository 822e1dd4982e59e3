// Stand-in for Google Mobile Ads: its error logger, which writes to the Android log.
package logging;

import android.util.Log;

public final class ErrorLogger {
    public static void logError(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
