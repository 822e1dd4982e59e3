// Stand-in for User Messaging Platform: the main-thread handler of the SDK.
package m7;

import android.os.Handler;
import android.os.Looper;

public final class y_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
