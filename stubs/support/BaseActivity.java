// Stand-in for User Messaging Platform: a loaded consent form; once presented, the person consents at once and the form closes.
package support;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class BaseActivity {
    public final AtomicBoolean shown = new AtomicBoolean();
    public boolean loadingPrivacyOptions;
    public final Application application;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final Holder activityHolder = new Holder();
    public final FormView formView;
    public final AtomicReference<FormDismissListener> dismissListener = new AtomicReference<>();
    public Dialog dialog;
    public final ConsentInfo info;

    public BaseActivity(Activity activity, ConsentInfo info) {
        this.application = activity.getApplication();
        this.formView = new FormView(activity, this);
        this.info = info;
    }

    /** Closes the dialog and runs the dismiss listener once. */
    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
        FormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        FormDismissListener listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.finishConsent();
        }
    }

    public static final class Holder {
        public Activity activity;
    }

    public static final class FormView extends View {
        public final BaseActivity form;

        public FormView(Activity activity, BaseActivity form) {
            super(activity);
            this.form = form;
        }

        public void dispatchEvent(String event, String args) {
            if (event.equals("UMP_messagePresented")) {
                MainHandler.handler.post(() -> {
                    form.info.status = ConsentInfo.OBTAINED;
                    form.close();
                });
            }
        }
    }
}
