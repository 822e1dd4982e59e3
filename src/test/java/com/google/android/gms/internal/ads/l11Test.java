/*
 * Checks that l11, wrapping a single-thread scheduled executor, returns a one-shot task's value,
 * repeats a fixed-rate task until it is cancelled, and shuts down within the timeout.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class l11Test {
    @Test
    public void scheduledTasksRunThroughTheWrappedExecutor() throws Exception {
        l11 executor = new l11(Executors.newSingleThreadScheduledExecutor());
        assertEquals("done", executor.schedule(() -> "done", 1, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));
        // Three countdowns prove the fixed-rate task ran at least three times.
        CountDownLatch runs = new CountDownLatch(3);
        ScheduledFuture repeated = executor.scheduleAtFixedRate(runs::countDown, 0, 1, TimeUnit.MILLISECONDS);
        assertTrue(runs.await(5, TimeUnit.SECONDS));
        // Passing false lets a run already in progress finish, and the future still reports
        // cancelled.
        repeated.cancel(false);
        assertTrue(repeated.isCancelled());
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
    }
}
