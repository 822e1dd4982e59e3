// Stand-in for User Messaging Platform: the builder of a consent form: its component and resources.
package com.google.android.gms.internal.measurement;

public final class l3_2 {
    public Object y;
    public m7.m_2 z;

    public l3_2(m7.d_2 component) {
        y = component;
    }
}
