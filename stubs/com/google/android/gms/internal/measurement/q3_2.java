// Stand-in for Play Services Measurement: the flag loader's init marker.
package com.google.android.gms.internal.measurement;

public final class q3_2 {
    public static final Object f = new Object();
}
