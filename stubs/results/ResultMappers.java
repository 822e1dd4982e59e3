// Stand-in for Firebase Messaging: the continuation that hands a task on unchanged.
package results;

import tasks.PendingResult;
import tasks.TaskFollower;

public final class ResultMappers {
    public static final TaskFollower DEFAULT = result -> result;
}
