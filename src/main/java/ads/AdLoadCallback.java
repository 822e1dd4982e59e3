/*
 * Receives the result of one interstitial load for the shared AdLoader. A failure is logged, and
 * the ad and adShown fields are reset without calling the listener. On success the ad is stored
 * and an AdDismissCallback is attached through the ad's remote proxy, so the ad's later content
 * events reach the listener and reset the state.
 */
package ads;

import android.os.RemoteException;
import android.util.Log;

import adsdk.AdFailure;

import com.google.android.gms.internal.ads.nj;

import interstitial.FullScreenAd;
import interstitial.LoadCallbackBase;

import listeners.AdLoadListener;

import logging.AdsLog;

import remote.ContentCallbackWrapper;
import remote.RemoteAdProxy;

public final class AdLoadCallback extends LoadCallbackBase {
    public final AdLoader state;
    public final AdLoadListener callback;

    public AdLoadCallback(AdLoader ref, AdLoadListener callback) {
        this.state = ref;
        this.callback = callback;
    }

    @Override
    public final void onLoadFailed(AdFailure adError) {
        Log.d("ADS", adError.toString());
        AdLoader state = this.state;
        state.ad = null;
        state.adShown = false;
    }

    @Override
    public final void onLoaded(Object adObj) {
        final FullScreenAd ad = (FullScreenAd) adObj;
        AdLoader self = this.state;
        self.ad = ad;
        Log.d("ADS", "NEW AD LOADED");
        FullScreenAd thisAd = self.ad;
        final AdLoadCallback thisLoadCallback = this;
        final AdDismissCallback dismissCallback = new AdDismissCallback(thisLoadCallback);
        // The cast requires the loaded ad to be an nj; any other FullScreenAd subtype throws
        // ClassCastException here.
        nj njAd = (nj) thisAd;
        njAd.getClass();
        try {
            RemoteAdProxy proxy = njAd.c;
            // With a null proxy no dismiss callback is attached to this ad.
            if (proxy != null) {
                proxy.setContentCallback(new ContentCallbackWrapper(dismissCallback));
            }
        } catch (RemoteException e) {
            // The RemoteException is logged and swallowed, so the ad stays stored in AdLoader with
            // no content callback.
            AdsLog.error("#007 Could not call remote method.", e);
        }
    }
}
