// Stand-in for Firebase Encoders: writes the fields of one object.
package app.encoders;

import org.json.JSONException;
import org.json.JSONObject;

public interface ObjectEncoder {
    void encode(Object value, JSONObject out) throws JSONException;
}
