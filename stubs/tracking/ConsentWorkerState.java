// Stand-in for User Messaging Platform: the count and newest thread of the consent workers.
package tracking;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConsentWorkerState {
    public final AtomicInteger workerCount = new AtomicInteger(1);
    public WeakReference<Thread> currentWorker;
}
