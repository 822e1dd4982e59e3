// Stand-in for Play Services Tasks: the listener of a successful task.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
