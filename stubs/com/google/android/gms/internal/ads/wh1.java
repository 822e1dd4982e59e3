// Stand-in for Firebase Encoders: the JSON data encoder built from an encoder config.
package com.google.android.gms.internal.ads;

import app.encoders.JsonEncoderBuilder;
import app.encoders.ObjectEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class wh1 {
    public final int kind;
    public final JsonEncoderBuilder builder;

    public wh1(int kind, JsonEncoderBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    public String encode(Object value) {
        ObjectEncoder encoder = builder.encoders.get(value.getClass());
        if (encoder == null) {
            throw new IllegalArgumentException("No encoder for " + value.getClass());
        }
        JSONObject out = new JSONObject();
        try {
            encoder.encode(value, out);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return out.toString();
    }
}
