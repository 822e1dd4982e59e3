// Stand-in for Play Services Tasks: a Task that completes once with a result or an exception.
package androidx.emoji2.text;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import listeners.ListenerQueue;

import tasks.ResultListener;
import tasks.TaskCompletionDispatcher;
import tasks.TaskExecutors;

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
        this.z = new ListenerQueue();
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

    /** addOnCompleteListener: the listener is told on the main thread once the task is complete. */
    public final s_2 c(ResultListener listener) {
        ((ListenerQueue) z).add(new TaskCompletionDispatcher(TaskExecutors.mainExecutor, listener));
        synchronized (y) {
            if (!x) {
                return this;
            }
        }
        ((ListenerQueue) z).flush(this);
        return this;
    }

    /** Glide's connectivity monitor: whether the active network is connected. */
    public final boolean i() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
