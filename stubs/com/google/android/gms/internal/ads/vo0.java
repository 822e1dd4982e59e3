// Stand-in for Google Mobile Ads: an ad request loader.
package com.google.android.gms.internal.ads;

public interface vo0 {
    g9.b_2 b(he0 request, uo0 parameters);

    Object k();
}
