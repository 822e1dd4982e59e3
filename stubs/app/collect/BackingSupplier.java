// Stand-in for Guava: the supplier of the value collections of a multimap.
package app.collect;

import app.base.ValueSupplier;

public interface BackingSupplier extends ValueSupplier {}
