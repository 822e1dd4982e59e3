// Stand-in for Media3 ExoPlayer: Util: value bounds and time units.
package k1;

public final class a0_2 {
    public static float f(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long B(long timeMs) {
        return timeMs * 1000;
    }
}
