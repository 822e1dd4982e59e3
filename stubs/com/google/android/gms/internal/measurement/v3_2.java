// Stand-in for Play Services Measurement: a supplier.
package com.google.android.gms.internal.measurement;

public interface v3_2 {
    Object a();
}
