// Stand-in for Guava: ImmutableList.of.
package app.collect;

import java.util.Collections;
import java.util.List;

public final class FixedLists {
    /**
     * Unlike Guava's ImmutableList.of, which throws on a null element, this stub accepts null.
     */
    public static List of(Object element) {
        return Collections.singletonList(element);
    }
}
