// Stand-in for Play Services Tasks: a task, complete when built.
package tasks;

import java.util.concurrent.Executor;

public class PendingResult {
    public final Object result;
    public final Exception exception;

    public PendingResult(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public final boolean isSuccessful() {
        return exception == null;
    }

    public final Object getResult() {
        return result;
    }

    // The continuation runs on the executor; its result is the new task.
    public final PendingResult continueWithTask(Executor executor, TaskFollower follower) {
        final Object[] next = new Object[1];
        executor.execute(() -> next[0] = follower.follow(this));
        return (PendingResult) next[0];
    }
}
