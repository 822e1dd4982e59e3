/*
 * Shows a loaded consent form in a full-screen, non-cancelable, translucent dialog over the given
 * activity. It must run on the main thread and throws IllegalStateException otherwise. The form's
 * shown flag allows a single showing. A repeat call, or a dialog with no window, builds a
 * ConsentError, reports it and runs a ConsentFinisher at once. On success that finisher is stored
 * as the form's dismiss listener instead of being run here.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.state.DialogCallback;

import listeners.AdLoadListener;

import support.BaseActivity;
import support.ConsentError;
import support.FormLifecycleCallbacks;
import support.MainHandler;

public final class ConsentFormDisplayer implements DialogCallback {
    public final AdLoadListener callback;
    public final Activity activity;

    public ConsentFormDisplayer(Activity activity, AdLoadListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void handle(BaseActivity form) {
        ConsentFinisher finisher = new ConsentFinisher(activity, callback);
        Handler handler = MainHandler.handler;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ConsentError e;
            // compareAndSet changes shown from false to true in one atomic step, so only the first
            // caller goes on to build the dialog. Every later call takes the error branch, whose
            // message depends on whether privacy options are still loading.
            if (!form.shown.compareAndSet(false, true)) {
                String str;
                if (true != form.loadingPrivacyOptions) {
                    str = "ConsentForm#show can only be invoked once.";
                } else {
                    str = "Privacy options form is being loading. Please try again later.";
                }
                e = new ConsentError(str, 3);
            } else {
                FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(form, activity);
                form.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                form.lifecycleCallbacks.set(lifecycleCallbacks);
                form.activityHolder.activity = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.formView);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window == null) {
                    e = new ConsentError("Activity with null windows is passed in.", 3);
                } else {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // ColorDrawable(0) is fully transparent, so only the translucent theme and the
                    // form view are visible over the activity.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    form.dismissListener.set(finisher);
                    dialog.show();
                    form.dialog = dialog;
                    // The presented event goes to the form view only after the dialog is shown and
                    // stored on the form.
                    form.formView.dispatchEvent("UMP_messagePresented", "");
                    return;
                }
            }
            e.report();
            // Error paths finish straight away, so the listener is still completed or consent is
            // requested again even though no form appeared.
            finisher.finishConsent();
            return;
        }
        throw new IllegalStateException("Method must be call on main thread.");
    }
}
