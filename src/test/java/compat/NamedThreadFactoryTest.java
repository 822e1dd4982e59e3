/*
 * Checks the thread name each NamedThreadFactory constructor produces. It also checks that
 * MainThreadExecutor is one shared instance whose postToMain defers work to the main looper.
 */
package compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tracking.ConsentWorkerState;

@RunWith(RobolectricTestRunner.class)
public class NamedThreadFactoryTest {
    /**
     * The threads are only created and named, never started.
     */
    private static final Runnable NOTHING = () -> { };

    @Test
    public void eachKindNamesItsThreads() {
        NamedThreadFactory billing = new NamedThreadFactory();
        assertEquals("PlayBillingLibrary-1", billing.newThread(NOTHING).getName());
        // Each factory keeps its own counter, starting at 1 for this one.
        assertEquals("PlayBillingLibrary-2", billing.newThread(NOTHING).getName());
        assertEquals("arch_disk_io_0", new NamedThreadFactory(new DefaultTaskRunner()).newThread(NOTHING).getName());
        assertEquals("fixed", new NamedThreadFactory("fixed").newThread(NOTHING).getName());
        // The counter's current value, 5, is used for the first name.
        assertEquals("w-5", new NamedThreadFactory("w-", new AtomicLong(5)).newThread(NOTHING).getName());
        ConsentWorkerState state = new ConsentWorkerState();
        Thread consent = new NamedThreadFactory(state).newThread(NOTHING);
        assertEquals("Google consent worker #1", consent.getName());
        // The consent factory also records the thread it made in the shared state.
        assertSame(consent, state.currentWorker.get());
    }

    @Test
    public void mainThreadExecutorIsSharedAndPostsToTheMainLooper() {
        assertSame(MainThreadExecutor.getInstance(), MainThreadExecutor.getInstance());
        List<String> ran = new ArrayList<>();
        MainThreadExecutor.getInstance().postToMain(() -> ran.add(Thread.currentThread().getName()));
        // postToMain queues the task rather than running it inline; it runs once the main looper
        // idles, on the looper's thread.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread().getName(), ran.get(0));
    }
}
