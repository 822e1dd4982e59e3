// Stand-in for Play Services Tasks: a Task that completes once with a result or an exception.
package androidx.emoji2.text;

import listeners.ListenerQueue;

import tasks.ResultListener;
import tasks.TaskCompletionDispatcher;
import tasks.TaskExecutors;

public class s_2 {
    public final int kind;
    /** Set once the task is complete. */
    public boolean x;
    public final Object y = new Object();
    public Object z;
    public Object A;
    public Exception B;

    public s_2(int kind) {
        this.kind = kind;
        this.z = new ListenerQueue();
    }

    /** Whether the task completed with a result. */
    public final boolean k() {
        synchronized (y) {
            return x && B == null;
        }
    }

    /** Adds a listener called on the main thread once the task is complete. */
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
}
