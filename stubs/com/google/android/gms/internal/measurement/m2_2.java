// Stand-in for Play Services Measurement: a stored event parameter: its name and value.
package com.google.android.gms.internal.measurement;

public final class m2_2 {
    public final String x;
    public final Object y;

    public m2_2(String name, Object value) {
        x = name;
        y = value;
    }

    public static l2_2 p() {
        return new l2_2();
    }
}
