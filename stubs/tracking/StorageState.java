// Stand-in for AndroidX Work: the storage-not-low tracker's log tag.
package tracking;

public final class StorageState {
    public static final String TAG = "WM-StorageNotLowTracker";
}
