// Stand-in for Play Services Measurement: the builder of the stored default event parameters; z marks a built message that must be copied before a change.
package com.google.android.gms.internal.measurement;

public final class h2_2 {
    public Object y = new i2_2();
    public boolean z;

    public final void f() {
        i2_2 copy = new i2_2();
        copy.x.addAll(((i2_2) y).x);
        copy.y = ((i2_2) y).y;
        y = copy;
    }

    public final void i(l2_2 param) {
        if (z) {
            f();
            z = false;
        }
        ((i2_2) y).x.add(param.d());
    }

    public final Object d() {
        z = true;
        return y;
    }
}
