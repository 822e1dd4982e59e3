// Stand-in for Play Services Measurement: an event as the event-editing engine sees it: name, time and parameters.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.Objects;

public final class b_2 {
    public final String a;
    public final long b;
    public final Map<String, Object> c;

    public b_2(String name, long timestamp, Map params) {
        a = name;
        b = timestamp;
        c = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof b_2)) {
            return false;
        }
        b_2 event = (b_2) other;
        return a.equals(event.a) && b == event.b && c.equals(event.c);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(a, b, c);
    }
}
