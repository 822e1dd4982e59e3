// Stand-in for User Messaging Platform: the component registry.
package common;

import java.util.HashMap;
import java.util.Map;

public final class Registry {
    public static final Map VALUES = new HashMap();

    public static Object resolve(Object key) {
        return VALUES.get(key);
    }
}
