// Stand-in for Kotlin stdlib: collection to list.
package util;

import java.util.Collection;
import java.util.List;

public final class Lists {
    public static List toList(Collection collection) {
        return kotlin.collections.CollectionsKt.toList(collection);
    }
}
