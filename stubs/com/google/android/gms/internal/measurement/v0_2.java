// Stand-in for Play Services Measurement: the error of the event-editing engine.
package com.google.android.gms.internal.measurement;

public final class v0_2 extends Exception {
    public v0_2(String message) {
        super(message);
    }
}
