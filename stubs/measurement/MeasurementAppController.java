// Stand-in for Play Services Measurement: the measurement controller that holds its components.
package measurement;

import android.content.Context;

public class MeasurementAppController {
    private static MeasurementAppController instance;
    public WorkerScheduler scheduler;
    public final MeasurementLogger logger = new MeasurementLogger();

    /**
     * Ignores its arguments, which the real singleton is built from.
     */
    public static synchronized MeasurementAppController getInstance(Context context, Object options, Long initTime) {
        if (instance == null) {
            instance = new MeasurementAppController();
        }
        return instance;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
