/*
 * Each setter claims the task's x flag under its y lock and stores the exception in B or the
 * result in A. It then flushes the listener queue z outside the lock. Any later call of either
 * setter returns without storing or flushing.
 */
package tasks;

import androidx.emoji2.text.s_2;

import listeners.ListenerQueue;

/**
 * Completes a task with either a result or an exception, only once.
 */
public final class TaskCompletionSource {
    public final s_2 task = new s_2(6);

    public final void setException(Exception exception) {
        synchronized (task.y) {
            if (task.x) {
                return;
            }
            task.x = true;
            task.B = exception;
        }
        ((ListenerQueue) task.z).flush(task);
    }

    public final void setResult(Object r) {
        synchronized (task.y) {
            if (task.x) {
                return;
            }
            task.x = true;
            task.A = r;
        }
        ((ListenerQueue) task.z).flush(task);
    }
}
