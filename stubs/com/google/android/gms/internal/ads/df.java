// Stand-in for Google Mobile Ads: the flags that choose a background thread for initialisation; both off.
package com.google.android.gms.internal.ads;

public final class df {
    public static final ee a = new ee(Boolean.FALSE);
    public static final ee b = new ee(Boolean.FALSE);
}
