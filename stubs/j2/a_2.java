// Stand-in for Media3 ExoPlayer: a parcelable entry made of a key and an int.
package j2;

public final class a_2 {
    public final String x;
    public final int y;

    public a_2(String key, int value) {
        x = key;
        y = value;
    }
}
