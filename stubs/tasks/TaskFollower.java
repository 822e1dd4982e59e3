// Stand-in for Play Services Tasks: a continuation.
package tasks;

public interface TaskFollower {
    Object follow(PendingResult result);
}
