// Stand-in for Google Mobile Ads: InterstitialAdLoadCallback, told whether an ad loaded.
package interstitial;

import adsdk.AdFailure;

public abstract class LoadCallbackBase {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(AdFailure error);
}
