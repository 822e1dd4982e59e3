// Stand-in for AndroidX Work: CancelWorkRunnable for a unique work name.
package tasks;

import scheduling.WorkScheduler;

public final class NamedWorkTask implements Runnable {
    public final WorkScheduler workManager;
    public final String name;
    public final boolean allowReschedule;

    public NamedWorkTask(WorkScheduler workManager, String name, boolean allowReschedule) {
        this.workManager = workManager;
        this.name = name;
        this.allowReschedule = allowReschedule;
    }

    @Override
    public final void run() {
        // Ignores allowReschedule, unlike AndroidX, which then reschedules pending work.
        workManager.cancelUniqueWork(name);
    }
}
