// Stand-in for Play Services Measurement: a present optional.
package com.google.android.gms.internal.measurement;

public final class u3_2 extends t3_2 {
    public final Object value;

    public u3_2(Object value) {
        this.value = value;
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final Object a() {
        return value;
    }
}
