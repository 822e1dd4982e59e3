// Stand-in for User Messaging Platform: the factory whose provider B makes the consent form of a component and its resources.
package androidx.appcompat.widget;

import m7.d_2;
import m7.k_2;
import m7.m_2;
import m7.n0_2;

public final class g4_2 {
    public final Object B;

    public g4_2(final d_2 component, final m_2 resources) {
        B = new n0_2() {
            @Override
            public Object c() {
                return new k_2(component, resources);
            }
        };
    }
}
