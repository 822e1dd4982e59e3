// Stand-in for User Messaging Platform: an internal form error (message and code); report writes it to the log.
package support;

import android.util.Log;

public final class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public void report() {
        Log.w("UserMessagingPlatform", code + ": " + message);
    }
}
