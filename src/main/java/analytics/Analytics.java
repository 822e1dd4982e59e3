package analytics;

import android.content.Context;
import android.support.v4.media.EnumNameUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one of the app's events: the name comes from its code (EnumNameUtils), and each parameter
 * name is paired with the value at the same index.
 */
public final class Analytics {
    public static void logEvent(Context context, int eventType, String[] params, String[] values) {
        JSONObject properties = new JSONObject();
        try {
            for (int i = 0; i < params.length; i++) {
                properties.put(params[i], values[i]);
            }
        } catch (JSONException e) {
            Log.e("Analytics", "could not add the event parameters", e);
        }
        AnalyticsClient.getInstance(context).trackEvent(EnumNameUtils.getAnalyticsEventName(eventType), properties, false);
    }
}
