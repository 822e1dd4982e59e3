// Stand-in for Firebase Common: the component container that components are looked up in by type; merged with it, User Messaging Platform's factory whose provider B makes the consent form of a component and its resources; merged with both, the app's own view binding of activity_main and activity_help.
package androidx.appcompat.widget;

import java.util.HashMap;

public class g4_2 {
    public final HashMap<Class, Object> components = new HashMap<>();

    public Object B;
    /** Merged here too: the app's view binding of activity_main and activity_help, the root first. */
    public Object x, y, z, A, C, D;

    public g4_2() {}

    public g4_2(Object root, Object y, Object z, Object A, Object B, Object C, Object D) {
        this.x = root;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
    }

    public g4_2(final m7.d_2 component, final m7.m_2 resources) {
        B = new m7.n0_2() {
            @Override
            public Object c() {
                return new m7.k_2(component, resources);
            }
        };
    }

    public final Object a(Class type) {
        return components.get(type);
    }
}
