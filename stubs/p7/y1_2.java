// Stand-in for Play Services Measurement: the install referrer client.
package p7;

public final class y1_2 {
    public final i2_2 a;

    public y1_2(i2_2 app) {
        a = app;
    }
}
