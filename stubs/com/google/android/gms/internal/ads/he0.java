// Stand-in for Google Mobile Ads: an ad request; y holds its preloaded ad, if any.
package com.google.android.gms.internal.ads;

public final class he0 {
    public final Object y;

    public he0(Object y) {
        this.y = y;
    }
}
