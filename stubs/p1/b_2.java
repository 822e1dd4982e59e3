// Stand-in for Media3 ExoPlayer: AnalyticsListener.EventTime: when an event happened.
package p1;

public final class b_2 {
    public final long x;

    public b_2(long realtimeMs) {
        x = realtimeMs;
    }
}
