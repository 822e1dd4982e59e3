// Stand-in for Guava: a multimap backed by a map.
package app.collect;

import java.util.Map;

public abstract class MapBackedBase {
    public final Map map;

    public MapBackedBase(Map map) {
        this.map = map;
    }
}
