// Stand-in for AndroidX Work: a broadcast-driven constraint tracker (0 charging, 1 battery, other storage).
package tracking;

public final class DeviceStateTracker {
    public final int trackerType;
    public Object state;

    public DeviceStateTracker(int trackerType) {
        this.trackerType = trackerType;
    }

    public final void setState(Object state) {
        synchronized (this) {
            this.state = state;
        }
    }
}
