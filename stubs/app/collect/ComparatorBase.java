// Stand-in for Guava: an ordering.
package app.collect;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {}
