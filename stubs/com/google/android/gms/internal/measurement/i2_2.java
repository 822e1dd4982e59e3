// Stand-in for Play Services Measurement: the stored default event parameters: the parameters and a time.
package com.google.android.gms.internal.measurement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public final class i2_2 {
    public final ArrayList<m2_2> x = new ArrayList<>();
    public long y;

    public static h2_2 p() {
        return new h2_2();
    }

    public static void B(long timestamp, i2_2 message) {
        message.y = timestamp;
    }

    // The stored form: a JSON object of the time and the parameters, as UTF-8 bytes.
    public final byte[] b() {
        JSONObject params = new JSONObject();
        try {
            for (m2_2 param : x) {
                params.put(param.x, param.y);
            }
            return new JSONObject().put("t", y).put("p", params).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
