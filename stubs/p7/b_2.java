// Stand-in for Play Services Measurement: a conditional user property.
package p7;

public final class b_2 {
    public final e4_2 z;

    public b_2(e4_2 property) {
        z = property;
    }
}
