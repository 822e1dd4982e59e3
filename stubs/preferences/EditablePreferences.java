// Stand-in for AndroidX DataStore: MutablePreferences, preferences that can be changed until they are frozen.
package preferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EditablePreferences extends PreferenceSnapshot {
    public final Map map;
    public boolean frozen;

    public EditablePreferences(boolean frozen) {
        this(new LinkedHashMap(), frozen);
    }

    public EditablePreferences(Map map, boolean frozen) {
        this.map = map;
        this.frozen = frozen;
    }

    public void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public void put(PreferenceKey key, Object value) {
        checkNotFrozen();
        // A null value is stored as is here, whereas DataStore's MutablePreferences removes the
        // key.
        map.put(key, value instanceof Set ? Collections.unmodifiableSet((Set) value) : value);
    }
}
