/*
 * Wraps any Comparator in a Serializable class that passes comparing, equality, hashing and text
 * form straight to it.
 */
package app.collect;

import java.io.Serializable;
import java.util.Comparator;

public final class SerializableComparator extends ComparatorBase implements Serializable {
    public final Comparator comparator;

    @Override // java.util.Comparator
    public final int compare(Object c, Object c2) {
        return this.comparator.compare(c, c2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SerializableComparator) {
            // Two wrappers are equal when their wrapped comparators are equal, so wrappers of one
            // comparator match and hash alike.
            return this.comparator.equals(((SerializableComparator) obj).comparator);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.comparator.toString();
    }

    public SerializableComparator(Comparator comparator) {
        // Calling getClass() on a null comparator throws NullPointerException, so a wrapper never
        // holds null.
        comparator.getClass();
        this.comparator = comparator;
    }
}
