// Stand-in for AndroidX Work: the battery-not-low tracker's log tag.
package tracking;

public final class BatteryState {
    public static final String TAG = "WM-BatteryNotLowTracker";
}
