// Stand-in for Google Mobile Ads: the app settings JSON with the time it was last updated.
package com.google.android.gms.internal.ads;

public final class dr {
    public final String e;
    public final long f;

    public dr(String json, long lastUpdateMs) {
        e = json;
        f = lastUpdateMs;
    }
}
