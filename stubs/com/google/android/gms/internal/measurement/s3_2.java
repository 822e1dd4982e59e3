// Stand-in for Play Services Measurement: the absent optional.
package com.google.android.gms.internal.measurement;

public final class s3_2 extends t3_2 {
    public static final s3_2 x = new s3_2();

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final Object a() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
