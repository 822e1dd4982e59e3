// Stand-in for Play Services Tasks: a task completed with a result.
package tasks;

public final class CompletedResult extends PendingResult {
    public CompletedResult(Object result) {
        super(result, null);
    }
}
