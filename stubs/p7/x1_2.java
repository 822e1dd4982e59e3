// Stand-in for Play Services Measurement: the request of the install referrer for one package.
package p7;

public final class x1_2 {
    public final String x;
    public final y1_2 y;

    public x1_2(String packageName, y1_2 client) {
        x = packageName;
        y = client;
    }
}
