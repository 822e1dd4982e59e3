// Stand-in for AndroidX Core: hash of several values.
package hashing;

import java.util.Arrays;

public final class Hashes {
    public static int hash(Object[] values) {
        return Arrays.hashCode(values);
    }
}
