// Stand-in for Media3 ExoPlayer: the network type observer.
package network;

public final class NetworkTypeTracker {
    public int networkType;

    public static void setNetworkType(NetworkTypeTracker tracker, int networkType) {
        synchronized (tracker) {
            tracker.networkType = networkType;
        }
    }
}
