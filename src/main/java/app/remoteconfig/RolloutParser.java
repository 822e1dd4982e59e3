/*
 * Sets up, once at class load, a shared encoder whose builder maps both this class and
 * RolloutAssignment to the same assignment encoder. It also turns a JSON text into a
 * RolloutAssignment.
 */
package app.remoteconfig;

import com.google.android.gms.internal.ads.wh1;

import org.json.JSONException;
import org.json.JSONObject;

import app.encoders.JsonEncoderBuilder;

public abstract class RolloutParser {
    public static final wh1 encoder;

    static {
        JsonEncoderBuilder builder = new JsonEncoderBuilder();
        Class<RolloutParser> parserClass = RolloutParser.class;
        RolloutAssignmentEncoder assignmentEncoder = RolloutAssignmentEncoder.INSTANCE;
        builder.registerEncoder(parserClass, assignmentEncoder);
        builder.registerEncoder(RolloutAssignment.class, assignmentEncoder);
        encoder = new wh1(5, builder);
    }

    public static RolloutAssignment parseRollout(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        // All five fields are required, because org.json's getString and getLong throw
        // JSONException when a key is absent.
        String string = jSONObject.getString("rolloutId");
        String string2 = jSONObject.getString("parameterKey");
        String string3 = jSONObject.getString("parameterValue");
        // Values over 256 chars are cut to their first 256, so a 300-char value keeps only indexes
        // 0 to 255.
        if (string3.length() > 256) {
            string3 = string3.substring(0, 256);
        }
        return new RolloutAssignment(string, string2, string3, jSONObject.getString("variantId"), jSONObject.getLong("templateVersion"));
    }
}
