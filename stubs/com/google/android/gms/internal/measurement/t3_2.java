// Stand-in for Play Services Measurement: an optional value (b: present, a: the value).
package com.google.android.gms.internal.measurement;

public abstract class t3_2 {
    public abstract boolean b();

    public abstract Object a();
}
