// Stand-in for Google Mobile Ads: turns a preloaded ad response into a loaded ad.
package com.google.android.gms.internal.ads;

public class a00 {
    public Object d(Object response) {
        return response;
    }

    public g9.b_2 b(Object response) {
        return () -> response;
    }
}
