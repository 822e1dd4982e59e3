/*
 * Wraps a delegate ScheduledExecutorService, passed both to the vr superclass and kept in z, so
 * that every task is wrapped before the delegate schedules it. One-shot tasks go through r11 and
 * repeating ones through k11. Each call returns a j11 that pairs the wrapper with the delegate's
 * own future.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class l11 extends vr implements ScheduledExecutorService {
    public final ScheduledExecutorService z;

    public l11(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.z = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // Executors.callable with a null result turns the Runnable into a Callable, so both
        // schedule overloads share r11, and this future's result is null.
        r11 task = new r11(Executors.callable(runnable, null));
        return new j11(task, this.z.schedule(task, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        r11 task = new r11(callable);
        return new j11(task, this.z.schedule(task, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        k11 task = new k11(runnable);
        return new j11(task, this.z.scheduleAtFixedRate(task, initialDelay, period, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        k11 task = new k11(runnable);
        return new j11(task, this.z.scheduleWithFixedDelay(task, initialDelay, delay, timeUnit));
    }
}
