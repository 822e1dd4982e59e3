package tasks;

import androidx.emoji2.text.s_2;

/**
 * Listener that receives a finished task.
 */
public interface ResultListener {

    /**
     * Called with the finished task.
     *
     * @param task
     *      the finished task
     */
    void onResult(s_2 task);
}
