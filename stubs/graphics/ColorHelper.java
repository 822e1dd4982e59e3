// Stand-in for AndroidX Core: the colour helpers' per-thread work array.
package graphics;

public final class ColorHelper {
    public static final ThreadLocal<double[]> tempArray = new ThreadLocal<>();
}
