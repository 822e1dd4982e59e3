/*
 * Runs when the consent form finishes. If the consent status is 3 it completes the listener with
 * null. Otherwise it asks DebugConfig to request consent again, passing on the same listener.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import consent.DebugConfig;

import listeners.AdLoadListener;

import storage.Prefs;

import support.FormDismissListener;

import analytics.Analytics;

public final class ConsentFinisher implements FormDismissListener {
    public final AdLoadListener callback;
    public final Activity activity;

    public ConsentFinisher(Activity activity, AdLoadListener callback) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void finishConsent() {
        int status = DebugConfig.consentInfo.getStatus();
        if (status == 3) {
            Log.d("CONSENT", "SUCCESS 1");
            if (callback != null) {
                callback.onComplete(null);
            }
        } else {
            DebugConfig.requestConsent(activity, callback);
        }
        // Both branches reach these lines, so the consent_shown flag is set and the analytics
        // event is logged even when consent is requested again.
        Prefs.setFlag(activity, "consent_shown");
        String[] triggerType = new String[]{"Consent window opened"};
        String[] params = new String[]{"Yes"};
        Analytics.logEvent(activity, 4, triggerType, params);
    }
}
