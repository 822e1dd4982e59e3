// Stand-in for Google Mobile Ads: the SDK log.
package k6;

import android.util.Log;

public final class f0_2 {
    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
