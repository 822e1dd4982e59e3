// Stand-in for Play Services Measurement: the event-editing engine of an app; with no script here, it accepts each event unchanged.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class f0_2 {
    public final m7.a_2 c = new m7.a_2();

    public final boolean b(b_2 event) throws v0_2 {
        c.z = event;
        c.A = event;
        c.y = new ArrayList();
        return true;
    }
}
