/*
 * Checks that a TaskCompletionSource keeps its first outcome and ignores later ones, and that the
 * callback the test attaches runs only after the main looper idles. It also checks that
 * TaskCompletionDispatcher passes an exception to its FailureListener only for a failed task.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.emoji2.text.s_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCompletionSourceTest {
    @Test
    public void completesOnceAndCallsItsListenerOnTheMainThread() {
        TaskCompletionSource source = new TaskCompletionSource();
        List<s_2> finished = new ArrayList<>();
        source.task.c(finished::add);
        source.setResult("done");
        // Ignored: the task already has the result "done".
        source.setException(new Exception("late"));
        assertTrue(finished.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, finished.size());
        assertTrue(finished.get(0).k());
        assertEquals("done", finished.get(0).A);
    }

    @Test
    public void failureListenerRunsOnlyForAFailedTask() {
        List<Exception> failures = new ArrayList<>();
        // Runnable::run dispatches inline, so the failure list is filled before dispatchResult
        // returns.
        TaskCompletionDispatcher dispatcher = new TaskCompletionDispatcher(Runnable::run, (FailureListener) failures::add);
        TaskCompletionSource succeeded = new TaskCompletionSource();
        succeeded.setResult(1);
        dispatcher.dispatchResult(succeeded.task);
        assertTrue(failures.isEmpty());
        TaskCompletionSource failed = new TaskCompletionSource();
        Exception error = new Exception("no");
        failed.setException(error);
        // Ignored for the same reason: the exception was set first.
        failed.setResult(2);
        assertFalse(failed.task.k());
        dispatcher.dispatchResult(failed.task);
        // The listener gets the very exception instance that was set.
        assertSame(error, failures.get(0));
    }
}
