// Stand-in for AndroidX Work: PeriodicWorkRequest.Builder.
package work;

import java.util.concurrent.TimeUnit;

public final class PeriodicRequestBuilder extends RequestBuilder {
    public PeriodicRequestBuilder(Class workerClass, long repeatInterval, TimeUnit unit) {
        spec.workerClassName = workerClass.getName();
        // Unlike WorkManager, no 15-minute minimum is applied to the interval.
        spec.intervalDuration = unit.toMillis(repeatInterval);
    }

    @Override
    public final Object build() {
        return new PeriodicRequest(spec);
    }
}
