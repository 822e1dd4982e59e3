// Stand-in for Play Services Measurement: the stored measurement settings: consent per storage kind and the app instance id.
package p7;

import java.util.EnumSet;

public final class w1_2 {
    public final Consent B = new Consent();
    public final Pref C = new Pref();

    public final Consent p() {
        return B;
    }

    public static final class Consent {
        public final EnumSet<e_2> x = EnumSet.allOf(e_2.class);

        public final boolean f(e_2 kind) {
            return x.contains(kind);
        }
    }

    public static final class Pref {
        public String x;

        public final void k(String value) {
            x = value;
        }
    }
}
