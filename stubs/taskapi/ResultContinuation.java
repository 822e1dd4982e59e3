// Stand-in for Play Services Tasks: Continuation, turns a finished task into a value.
package taskapi;

import java.io.IOException;

public interface ResultContinuation {
    Object extractResult(PendingTask task) throws IOException;
}
