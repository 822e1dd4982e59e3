/*
 * Thread factory with five naming schemes, picked by the constructor that built it and recorded in
 * kind; newThread switches on kind and reads source and payload, whose types differ per scheme.
 * Counters are atomic and advanced with getAndIncrement, so threads made concurrently by one
 * factory get distinct numbers. Some schemes take threads from the executors' default factory and
 * others create them directly, and two of them wrap the runnable before handing it over.
 */
package compat;

import com.google.android.gms.internal.ads.a91;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import threads.RunnableWrapper;

import tracking.ConsentWorkerState;

import work.RunnableTask;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * 0 comes from the task-runner constructor, 1 from the no-arg one, 2 from the name-only one, 3
     * from the worker-state one and 4 from the name-with-counter one; newThread treats any value
     * outside 0 to 3 like 4.
     */
    public final int kind;
    public final Object source;
    public final Object payload;

    /**
     * Counting starts at 1, so the first thread is the prefix followed by 1; the task-runner
     * constructor starts at 0 instead.
     */
    public NamedThreadFactory() {
        this.kind = 1;
        this.source = Executors.defaultThreadFactory();
        this.payload = new AtomicInteger(1);
    }

    public NamedThreadFactory(String str) {
        this.kind = 2;
        this.source = Executors.defaultThreadFactory();
        this.payload = str;
    }

    public NamedThreadFactory(String str, AtomicLong atomicLong) {
        kind = 4;
        payload = str;
        source = atomicLong;
    }

    public NamedThreadFactory(DefaultTaskRunner taskRunner) {
        this.kind = 0;
        this.source = taskRunner;
        this.payload = new AtomicInteger(0);
    }

    public NamedThreadFactory(ConsentWorkerState workerState) {
        this.kind = 3;
        this.payload = workerState;
        this.source = "Google consent worker";
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread diskThread = new Thread(runnable);
                StringBuilder sb = new StringBuilder("arch_disk_io_");
                sb.append(((AtomicInteger) this.payload).getAndIncrement());
                diskThread.setName(sb.toString());
                return diskThread;
            case 1:
                Thread billingThread = ((ThreadFactory) this.source).newThread(runnable);
                StringBuilder billingName = new StringBuilder("PlayBillingLibrary-");
                billingName.append(((AtomicInteger) this.payload).getAndIncrement());
                billingThread.setName(billingName.toString());
                return billingThread;
            case 2:
                Thread namedThread = ((ThreadFactory) this.source).newThread(new RunnableTask(runnable, 0));
                // Every thread from this factory gets the same name.
                namedThread.setName((String) this.payload);
                return namedThread;
            case 3:
                ConsentWorkerState workerState = (ConsentWorkerState) this.payload;
                Thread consentThread = new Thread(runnable, a91.f("Google consent worker #", workerState.workerCount.getAndIncrement()));
                // Only the newest thread is kept, and only weakly, so the worker state does not
                // keep a finished thread reachable.
                workerState.currentWorker = new WeakReference<>(consentThread);
                return consentThread;
            default:
                Thread thread = Executors.defaultThreadFactory().newThread(new RunnableWrapper(runnable));
                // For example, a payload of "io-" with the counter at 7 names the thread "io-7"
                // and leaves the counter at 8.
                thread.setName((String) this.payload + ((AtomicLong) this.source).getAndIncrement());
                return thread;
        }
    }
}
