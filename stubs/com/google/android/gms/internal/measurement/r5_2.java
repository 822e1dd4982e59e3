// Stand-in for Firebase Analytics: the script engine's number conversions.
package com.google.android.gms.internal.measurement;

public final class r5_2 {
    // To an integer, toward zero; NaN and infinities give 0.
    public static int h(Double value) {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return 0;
        }
        return (int) (value.doubleValue() < 0 ? Math.ceil(value) : Math.floor(value));
    }
}
