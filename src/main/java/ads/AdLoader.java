package ads;

import android.util.Log;

import adsdk.AdRequestData;

import androidx.appcompat.app.AppCompatActivity;
import app.receiver.RequestConfig;

import interstitial.FullScreenAd;

import listeners.AdLoadListener;

import storage.Prefs;

public final class AdLoader {
    public FullScreenAd ad;
    public boolean adShown = false;
    public static boolean adsEnabled;
    public static boolean canLoad;

    /**
     * Loads only when both static flags are true and the stored account is not 1 (missing reads as
     * 0). Otherwise returns without calling the listener.
     */
    public final void loadAd(AppCompatActivity activity, AdLoadListener callback, String unitId) {
        if (adsEnabled && canLoad) {
            int account = Prefs.getInt(0, activity, "account");
            if (account != 1) {
                RequestConfig adReq = new RequestConfig(19);
                AdRequestData adRequest = new AdRequestData(adReq);
                Log.d("ADS", "STARTED LOAD");
                // The result arrives in AdLoadCallback, which writes the ad back onto this
                // instance.
                final AdLoadCallback loadCallback = new AdLoadCallback(this, callback);
                FullScreenAd.load(activity, unitId, adRequest, loadCallback);
            }
        }
    }
}
