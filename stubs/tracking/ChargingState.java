// Stand-in for AndroidX Work: the charging tracker's log tag.
package tracking;

public final class ChargingState {
    public static final String TAG = "WM-BatteryChrgTracker";
}
