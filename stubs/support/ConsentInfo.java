// Stand-in for User Messaging Platform: ConsentInformation and the form loader; an update and a form load complete at once.
package support;

import android.app.Activity;
import android.content.Context;

import app.state.ActionCallback;
import app.state.DialogCallback;

public final class ConsentInfo {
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
    public void requestUpdate(Activity activity, Runnable onUpdated, ActionCallback onFailure) {
        if (status != OBTAINED) {
            status = REQUIRED;
        }
        MainHandler.handler.post(onUpdated);
    }

    public void loadForm(Activity activity, DialogCallback onLoaded, ActionCallback onFailure) {
        MainHandler.handler.post(() -> onLoaded.handle(new BaseActivity(activity, this)));
    }
}
