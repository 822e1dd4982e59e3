// Stand-in for Play Services Measurement: the helper of the measurement job service, holding the service.
package app.support2;

public final class r1_2 {
    public final Object y;

    public r1_2(Object service) {
        y = service;
    }
}
