// Stand-in for Google Mobile Ads: InterstitialAd; ads never fill, so a load always ends in the callback's failure path.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.AdFailure;

import b6.e_2;

public abstract class FullScreenAd {
    public static void load(Context context, String unitId, e_2 request, LoadCallbackBase callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(new AdFailure(3, "No fill.")));
    }

    public abstract void show(Activity activity);
}
