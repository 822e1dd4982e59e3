// Stand-in for Kotlin stdlib: a lazily iterated sequence.
package sequences;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
