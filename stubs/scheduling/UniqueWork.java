// Stand-in for AndroidX Work: WorkContinuationImpl, named unique work to enqueue.
package scheduling;

import java.util.List;

public final class UniqueWork {
    public final WorkScheduler workManager;
    public final String name;
    public final int existingWorkPolicy;
    public final List requests;

    public UniqueWork(WorkScheduler workManager, String name, int existingWorkPolicy, List requests) {
        this.workManager = workManager;
        this.name = name;
        this.existingWorkPolicy = existingWorkPolicy;
        this.requests = requests;
    }

    /**
     * Schedules at once, returning no Operation as WorkManager's enqueue does.
     */
    public final void enqueue() {
        workManager.enqueueUnique(name, existingWorkPolicy, requests);
    }
}
