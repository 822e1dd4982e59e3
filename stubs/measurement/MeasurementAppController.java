// Stand-in for Play Services Measurement: the measurement controller that holds its components.
package measurement;

public class MeasurementAppController {
    public WorkerScheduler scheduler;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
