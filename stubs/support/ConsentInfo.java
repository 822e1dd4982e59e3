// Stand-in for User Messaging Platform: the ConsentInformation object and the form loader; an update and a form load complete at once.
package support;

import android.app.Activity;
import android.content.Context;

import androidx.activity.h_2;

import app.state.ActionCallback;
import app.state.DialogCallback;

import com.google.android.ump.ConsentInformation;

public final class ConsentInfo implements ConsentInformation {
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;
    private static ConsentInfo instance;
    public int status;

    public static synchronized ConsentInfo get(Context context) {
        if (instance == null) {
            instance = new ConsentInfo();
        }
        return instance;
    }

    public int getStatus() {
        return status;
    }

    /** Consent is asked for until it is obtained. */
    public void requestUpdate(Activity activity, OnConsentInfoUpdateSuccessListener onUpdated, ActionCallback onFailure) {
        if (status != OBTAINED) {
            status = REQUIRED;
        }
        MainHandler.handler.post(new h_2(25, onUpdated));
    }

    public void loadForm(Activity activity, DialogCallback onLoaded, ActionCallback onFailure) {
        MainHandler.handler.post(() -> onLoaded.handle(new BaseActivity(activity, this)));
    }
}
