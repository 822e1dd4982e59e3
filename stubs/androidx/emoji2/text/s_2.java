// Stand-in for Play Services Tasks: a Task that completes once with a result or an exception.
package androidx.emoji2.text;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class s_2 {
    public final int kind;
    /** Set once the task is complete; for Glide's connectivity monitor, whether it is connected. */
    public boolean x;
    public final Object y = new Object();
    /** The listeners; for Glide's connectivity monitor, its listener. */
    public Object z;
    public Object A;
    public Exception B;
    /** Glide's connectivity monitor: the context it checks. */
    public Context context;

    public s_2(int kind) {
        this.kind = kind;
    }

    /** Glide's connectivity monitor: whether the active network is connected. */
    public final boolean i() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
