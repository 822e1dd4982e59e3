// Stand-in for Play Services Measurement: the lookup of an event name in one table and its counterpart in another.
package c4;

public final class i0_2 {
    // The entry of to at the index where from holds name, or null.
    public static String P(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
