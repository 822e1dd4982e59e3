// Stand-in for User Messaging Platform: its handler on the main thread.
package support;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
