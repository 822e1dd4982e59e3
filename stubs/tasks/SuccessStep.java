// Stand-in for Play Services Tasks: a success continuation.
package tasks;

public interface SuccessStep {
    CompletedResult onSuccess(Object result);
}
