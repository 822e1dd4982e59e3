// Stand-in for User Messaging Platform: closes a shown consent form's dialog when its activity is destroyed.
package support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final BaseActivity form;
    public final Activity activity;

    public FormLifecycleCallbacks(BaseActivity form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity && form.lifecycleCallbacks.compareAndSet(this, null)) {
            form.application.unregisterActivityLifecycleCallbacks(this);
            if (form.dialog != null) {
                form.dialog.dismiss();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }
}
