// Stand-in for Play Services Measurement: a request to the measurement service; with no service here its answer is empty.
package com.google.android.gms.internal.measurement;

public final class w0 implements Runnable {
    public final g1_2 client;
    public final e0_2 receiver;
    public final int kind;

    public w0(g1_2 client, e0_2 receiver, int kind) {
        this.client = client;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        receiver.a(null);
    }
}
