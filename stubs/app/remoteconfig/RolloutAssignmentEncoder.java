// Stand-in for Firebase Crashlytics: writes the fields of a rollout assignment.
package app.remoteconfig;

import app.encoders.ObjectEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class RolloutAssignmentEncoder implements ObjectEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

    @Override
    public void encode(Object value, JSONObject out) throws JSONException {
        RolloutAssignment assignment = (RolloutAssignment) value;
        out.put("rolloutId", assignment.rolloutId);
        out.put("parameterKey", assignment.parameterKey);
        out.put("parameterValue", assignment.parameterValue);
        out.put("variantId", assignment.variantId);
        out.put("templateVersion", assignment.templateVersion);
    }
}
