package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import b6.e_2;

import androidx.appcompat.app.AppCompatActivity;
import app.receiver.t;

import client.MobileAdsManager;

import init.OnInitListener;

import interstitial.FullScreenAd;

import listeners.AdLoadListener;

import storage.Prefs;

public final class AdLoader {
    public FullScreenAd ad;
    public boolean adShown = false;
    public static boolean adsEnabled;
    public static boolean canLoad;
    private static AdLoader instance;

    public static synchronized AdLoader getInstance(Context context) {
        if (instance == null) {
            instance = new AdLoader();
        }
        return instance;
    }

    /**
     * Initialises Mobile Ads; OnInitListener enables ad loading once it is done.
     */
    public final void initAdsInBackground(Context context) {
        MobileAdsManager.getInstance().initialize(context, new OnInitListener());
    }

    /**
     * Shows the loaded interstitial; the listener given to loadAd is called when it closes.
     * Returns false when no ad is loaded, so the caller goes on at once.
     */
    public final boolean showAd(Activity activity) {
        if (ad == null) {
            return false;
        }
        ad.show(activity);
        return true;
    }

    /**
     * Loads only when both static flags are true and the stored account is not 1 (missing reads as
     * 0). Otherwise returns without calling the listener.
     */
    public final void loadAd(AppCompatActivity activity, AdLoadListener callback, String unitId) {
        if (adsEnabled && canLoad) {
            int account = Prefs.getInt(0, activity, "account");
            if (account != 1) {
                t adReq = new t(19);
                e_2 adRequest = new e_2(adReq);
                Log.d("ADS", "STARTED LOAD");
                // The result arrives in AdLoadCallback, which writes the ad back onto this
                // instance.
                final AdLoadCallback loadCallback = new AdLoadCallback(this, callback);
                FullScreenAd.load(activity, unitId, adRequest, loadCallback);
            }
        }
    }
}
