// Stand-in for Play Services Tasks: the queue of completion listeners of a task.
package listeners;

import androidx.emoji2.text.s_2;

import java.util.ArrayDeque;

import tasks.QueuedListener;

public final class ListenerQueue {
    public final ArrayDeque<QueuedListener> queue = new ArrayDeque<>();

    public synchronized void add(QueuedListener listener) {
        queue.add(listener);
    }

    /** Hands the completed task to each queued listener once. */
    public void flush(s_2 task) {
        while (true) {
            QueuedListener listener;
            synchronized (this) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.dispatchResult(task);
        }
    }
}
