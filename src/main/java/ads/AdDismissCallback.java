/*
 * Passes the content events of one loaded ad back to the shared AdLoader state. s and t both
 * complete the load listener with null and then clear the stored ad and the adShown flag, v sets
 * adShown, and u and r do nothing.
 */
package ads;

import android.util.Log;

import listeners.AdLoadListener;

public final class AdDismissCallback extends com.bumptech.glide.f_2 {
    public final AdLoadCallback loader;

    public AdDismissCallback(AdLoadCallback callback) {
        this.loader = callback;
    }

    @Override
    public final void s() {
        Log.d("ADS", "DISMISS");
        AdLoadCallback loader = this.loader;
        AdLoadListener callback = loader.callback;
        // The listener runs before the state is cleared, so during its callback AdLoader still
        // holds the old ad.
        callback.onComplete(null);
        AdLoader state = loader.state;
        state.ad = null;
        state.adShown = false;
    }

    @Override
    public final void u() {
    }

    @Override
    public final void v() {
        loader.state.adShown = true;
    }

    @Override
    public final void r() {
    }

    @Override
    public final void t() {
        AdLoadCallback loader = this.loader;
        AdLoadListener callback = loader.callback;
        callback.onComplete(null);
        AdLoader state = loader.state;
        state.ad = null;
        state.adShown = false;
    }
}
