// Stand-in for Media3 ExoPlayer: Timeline, here the count of its windows (one media item).
package h1;

public final class j1_2 {
    public final int x;

    public j1_2(int windowCount) {
        x = windowCount;
    }

    public final int p() {
        return x;
    }

    public final boolean q() {
        return x == 0;
    }
}
