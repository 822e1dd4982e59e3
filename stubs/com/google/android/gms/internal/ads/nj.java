// Stand-in for Google Mobile Ads: the interstitial ad class behind InterstitialAd; ads never fill, so none is made.
package com.google.android.gms.internal.ads;

import interstitial.FullScreenAd;

import remote.RemoteAdProxy;

public abstract class nj extends FullScreenAd {
    public RemoteAdProxy c;
}
