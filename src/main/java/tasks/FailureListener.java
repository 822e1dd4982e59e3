package tasks;

/**
 * Listener that receives the exception of a failed task.
 */
public interface FailureListener {

    /**
     * Called if the task failed with an exception.
     *
     * @param exception
     *      the exception associated with the failed task
     */
    void onFailure(Exception exception);
}
