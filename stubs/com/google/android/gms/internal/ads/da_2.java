// Stand-in for Google Mobile Ads: an owner told of an audio focus code; ads never fill, so it only keeps the code.
package com.google.android.gms.internal.ads;

public final class da_2 {
    public static final int M = 0;
    public int code;

    public final void c(int code) {
        this.code = code;
    }
}
