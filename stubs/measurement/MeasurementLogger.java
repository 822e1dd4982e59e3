// Stand-in for Play Services Measurement: the measurement logger, with a channel per level.
package measurement;

import android.util.Log;

public class MeasurementLogger {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public final void log(String message) {
            Log.println(priority, "FA", message);
        }

        public final void logValue(Object value, String message) {
            log(message + ": " + value);
        }
    }
}
