// Stand-in for Media3 ExoPlayer: the analytics event of a seek starting.
package p1;

public final class i_2 {
    public final b_2 x;
    public final int y;

    public i_2(b_2 eventTime, int kind) {
        x = eventTime;
        y = kind;
    }
}
