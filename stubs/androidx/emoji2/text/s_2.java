// Stand-in for Play Services Tasks: a Task that completes once with a result or an exception.
package androidx.emoji2.text;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import tasks.ResultListener;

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

    /** A task already complete with the given result (A). */
    public static s_2 done(Object result) {
        s_2 task = new s_2(0);
        task.x = true;
        task.A = result;
        return task;
    }

    /** Whether the task completed with a result. */
    public final boolean k() {
        synchronized (y) {
            return x && B == null;
        }
    }

    /** addOnCompleteListener: the tasks made here are complete when made, so the listener is told at once, on the main thread. */
    public final s_2 c(ResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(this));
        return this;
    }

    /** Glide's connectivity monitor: whether the active network is connected. */
    public final boolean i() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
