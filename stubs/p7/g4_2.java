// Stand-in for Play Services Measurement: the measurement value helpers.
package p7;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.k0_2;

public final class g4_2 {
    // The value as a parameter may hold it (text, whole or decimal number, flag), or null.
    public final Object n(Object value, String name) {
        if (value instanceof String || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        return null;
    }

    public final void E(Bundle bundle, String name, Object value) {
        if (value instanceof Long) {
            bundle.putLong(name, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(name, (Double) value);
        } else {
            bundle.putString(name, String.valueOf(value));
        }
    }

    public final void L(String value, k0_2 receiver) {
        Bundle result = new Bundle();
        result.putString("r", value);
        receiver.a(result);
    }
}
