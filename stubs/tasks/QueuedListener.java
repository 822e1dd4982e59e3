// Stand-in for Play Services Tasks: a listener entry that is handed the completed task.
package tasks;

import androidx.emoji2.text.s_2;

public interface QueuedListener {
    void dispatchResult(s_2 task);
}
