// Stand-in for Play Services Measurement: a user property: its name and value (null to remove it).
package p7;

public final class e4_2 {
    public final String x;
    public final Object y;

    public e4_2(String name, Object value) {
        x = name;
        y = value;
    }

    public final Object o() {
        return y;
    }
}
