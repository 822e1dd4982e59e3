// Stand-in for Play Services Measurement: an event: name, parameters, origin and time.
package p7;

public final class o_2 {
    public final String x;
    public final n_2 y;
    public final String z;
    public final long A;

    public o_2(String name, n_2 params, String origin, long timestamp) {
        x = name;
        y = params;
        z = origin;
        A = timestamp;
    }

    @Override
    public final String toString() {
        return "origin=" + z + ",name=" + x + ",params=" + y.x;
    }
}
