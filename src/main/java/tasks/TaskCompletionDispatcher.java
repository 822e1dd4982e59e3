/*
 * The three constructors set kind to 0, 1 or 2, holding a ResultListener, FailureListener or wh1
 * listener. dispatchResult then posts a ResultDispatch tagged 25, 26 or 27 to the executor. Kind 0
 * posts for every task, kind 1 only when r.k() is false, and kind 2 only when it is true.
 */
package tasks;

import androidx.emoji2.text.s_2;

import com.google.android.gms.internal.ads.wh1;

import dispatch.ResultDispatch;

import java.util.concurrent.Executor;

import support.CommonExecutor;

/**
 * Hands a finished task to its listener on the given executor; the kind decides
 * which listener is held and for which outcome it runs.
 */
public final class TaskCompletionDispatcher implements QueuedListener {
    public final int kind;
    public final Object lock = new Object();
    public final Executor executor;
    /**
     * Stored untyped; the casts in dispatchResult depend on the constructor having set the
     * matching kind.
     */
    public final Object listener;

    public TaskCompletionDispatcher(Executor executor, FailureListener listener) {
        kind = 1;
        this.executor = executor;
        this.listener = listener;
    }

    public TaskCompletionDispatcher(Executor executor, wh1 listener) {
        kind = 2;
        this.executor = executor;
        this.listener = listener;
    }

    public TaskCompletionDispatcher(CommonExecutor executor, ResultListener listener) {
        kind = 0;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatchResult(s_2 r) {
        switch (kind) {
            case 0:
                synchronized(lock) {
                    // A null listener skips the post. Since the field is final, it is null only
                    // when null was passed in. Only the check runs under the lock; the post runs
                    // outside it.
                    if ((ResultListener) listener == null)
                        return;
                }
                executor.execute(new ResultDispatch(this, r, 25));
                break;
            case 1:
                if (!r.k()) {
                    synchronized(lock) {
                        if ((FailureListener) listener == null)
                            return;
                    }
                    executor.execute(new ResultDispatch(this, r, 26));
                }
                break;
            default:
                if (r.k()) {
                    synchronized(lock) {
                        // The cast requires the held listener to be a SuccessListener or null; any
                        // other object throws ClassCastException here.
                        if ((SuccessListener) listener == null)
                            return;
                    }
                    executor.execute(new ResultDispatch(this, r, 27));
                }
                break;
        }
    }
}
