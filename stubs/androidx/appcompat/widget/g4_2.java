// Stand-in for Firebase Common: the component container that components are looked up in by type.
package androidx.appcompat.widget;

import java.util.HashMap;

public class g4_2 {
    public final HashMap<Class, Object> components = new HashMap<>();

    public g4_2() {}

    public final Object a(Class type) {
        return components.get(type);
    }
}
