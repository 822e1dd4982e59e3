/*
 * Wraps a map through the inherited base and keeps a transient entries supplier, which
 * serialization leaves out.
 */
package app.collect;

import app.base.ValueSupplier;

import java.util.Map;

public final class OrderedMapView extends MapBackedBase {
    public final transient ValueSupplier entries;

    public OrderedMapView(Map m, BackingSupplier entries) {
        super(m);
        this.entries = entries;
    }
}
