// Stand-in for Google Mobile Ads: the ad component of a request.
package com.google.android.gms.internal.ads;

public class s00 {
    public final a00 loader = new a00();

    public a00 c() {
        return loader;
    }
}
