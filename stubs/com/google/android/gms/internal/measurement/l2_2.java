// Stand-in for Play Services Measurement: the builder of a stored event parameter.
package com.google.android.gms.internal.measurement;

public final class l2_2 {
    public String x;
    public Object y;

    public final void h(String name) {
        x = name;
    }

    public final m2_2 d() {
        return new m2_2(x, y);
    }
}
