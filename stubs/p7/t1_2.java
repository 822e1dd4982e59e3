// Stand-in for Play Services Measurement: the converter between events, parameter bundles and their stored form.
package p7;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.l2_2;
import java.util.HashMap;
import java.util.Map;

public final class t1_2 {
    public final void M(l2_2 param, Object value) {
        param.y = value;
    }

    public final HashMap L(Bundle params, boolean keepArrays) {
        HashMap map = new HashMap();
        for (String key : params.keySet()) {
            map.put(key, params.get(key));
        }
        return map;
    }

    public final o_2 F(b_2 event) {
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) event.c).entrySet()) {
            params.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return new o_2(event.a, new n_2(params), "app", event.b);
    }
}
