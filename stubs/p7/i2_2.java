// Stand-in for Play Services Measurement: the measurement app with its parts.
package p7;

public final class i2_2 {
    public final w1_2 E = new w1_2();
    public final o1_2 F = new o1_2();
    public final h2_2 G = new h2_2();
    public final g4_2 I = new g4_2();
    public final Names J = new Names();
    public final a3_2 M = new a3_2();

    public static void e() {
    }

    public static void f(Object part) {
        h(part);
    }

    public static void g(Object part) {
        h(part);
    }

    public static void h(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    // Names as the log shows them.
    public static final class Names {
        public final String d(String appId) {
            return appId;
        }

        public final String e(String name) {
            return name;
        }
    }
}
