// Stand-in for Play Services Measurement: the per-app settings loader with its cache of event-editing configs.
package p7;

import java.util.HashMap;

public final class c2_2 {
    public final Cache G = new Cache();

    // True when an event-editing config is held for the app.
    public final boolean A(String appId) {
        return G.x.containsKey(appId);
    }

    public static final class Cache {
        public final HashMap<String, Object> x = new HashMap<>();

        public final Object b(String appId) {
            return x.get(appId);
        }
    }
}
