/*
 * Handles a consent form error by logging it and, when a listener was supplied, completing that
 * listener with null; the error object itself is not inspected.
 */
package ads;

import android.util.Log;

import app.state.ActionCallback;

import errors.ActionListener;

import listeners.AdLoadListener;

public final class ConsentFailureListener implements ActionCallback {
    public final AdLoadListener callback;

    public ConsentFailureListener(AdLoadListener callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(ActionListener formError) {
        Log.d("CONSENT", "ERROR 3");
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
