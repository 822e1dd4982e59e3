// Stand-in for Play Services Tasks: calls a dispatcher's listener with the completed task.
package dispatch;

import androidx.emoji2.text.s_2;

import tasks.FailureListener;
import tasks.ResultListener;
import tasks.SuccessListener;
import tasks.TaskCompletionDispatcher;

public final class ResultDispatch implements Runnable {
    public final TaskCompletionDispatcher dispatcher;
    public final s_2 task;
    public final int kind;

    public ResultDispatch(TaskCompletionDispatcher dispatcher, s_2 task, int kind) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object listener;
        synchronized (dispatcher.lock) {
            listener = dispatcher.listener;
        }
        if (listener == null) {
            return;
        }
        switch (kind) {
            case 25:
                ((ResultListener) listener).onResult(task);
                break;
            // Passes task.B even when null, whereas the Tasks library first checks that the
            // exception is non-null.
            case 26:
                ((FailureListener) listener).onFailure(task.B);
                break;
            default:
                ((SuccessListener) listener).onSuccess(task.A);
                break;
        }
    }
}
