// Stand-in for Play Services Measurement: the measurement engine; this one only logs what it is given.
package p7;

public final class c4_2 {
    public final c2_2 x = new c2_2();
    public final o1_2 y = new o1_2();
    public final i_2 z;
    public final t1_2 D = new t1_2();

    public c4_2(i2_2 app) {
        z = new i_2(app, this);
    }

    public final o1_2 x() {
        return y;
    }

    public static void G(Object part) {
        i2_2.h(part);
    }

    // The engine needs no start here.
    public final void b() {
    }

    public final void e(o_2 event, i4_2 app) {
        y.I.b(event, "Logging event");
    }

    public final void f(o_2 event, String appId) {
        y.I.c(appId, event, "Logging event for app");
    }

    public final void j(b_2 property, i4_2 app) {
        y.I.b(property.z.x, "Removing conditional user property");
    }

    public final void m(b_2 property, i4_2 app) {
        y.I.c(property.z.x, property.z.y, "Setting conditional user property");
    }

    public final void k(e4_2 property, i4_2 app) {
        y.I.b(property.x, "Removing user property");
    }

    public final void o(e4_2 property, i4_2 app) {
        y.I.c(property.x, property.y, "Setting user property");
    }
}
