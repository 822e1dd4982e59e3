// Stand-in for Mixpanel: the analytics client; it writes each tracked event to the Android log and sends nothing.
package analytics;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AnalyticsClient {
    private static AnalyticsClient instance;

    public static synchronized AnalyticsClient getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsClient();
        }
        return instance;
    }

    public boolean isTrackingDisabled() {
        return false;
    }

    public void trackEvent(String eventName, JSONObject properties, boolean isAutomaticEvent) {
        Log.i("MixpanelAPI", eventName + " " + properties);
    }
}
