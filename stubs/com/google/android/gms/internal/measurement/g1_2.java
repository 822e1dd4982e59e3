// Stand-in for Play Services Measurement: the measurement client that runs queued requests.
package com.google.android.gms.internal.measurement;

public class g1_2 {
    public void b(Runnable request) {
        request.run();
    }
}
