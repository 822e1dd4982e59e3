// Stand-in for Media3 ExoPlayer: Log.
package k1;

import android.util.Log;

public final class o_2 {
    public static void g(String tag, String message) {
        Log.w(tag, message);
    }
}
