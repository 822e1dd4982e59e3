// Stand-in for Play Services Tasks: Task, the outcome of an asynchronous call.
package taskapi;

public interface PendingTask {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
