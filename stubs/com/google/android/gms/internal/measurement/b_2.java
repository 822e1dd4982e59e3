// Stand-in for Firebase Analytics: an event (name, time, parameters).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class b_2 {
    public final String a;
    public final long b;
    public final Map c;

    public b_2(String name, long timestamp, Map params) {
        this.a = name;
        this.b = timestamp;
        this.c = params;
    }

    @Override
    public final b_2 clone() {
        return new b_2(a, b, new HashMap(c));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof b_2 && a.equals(((b_2) other).a) && b == ((b_2) other).b && c.equals(((b_2) other).c);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(a, b, c);
    }
}
