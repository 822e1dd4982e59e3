// Stand-in for Google Mobile Ads: the loader that an ad request goes to when it carries no preloaded ad.
package com.google.android.gms.internal.ads;

public class no0 implements vo0 {
    public s00 component;

    @Override
    public g9.b_2 b(he0 request, uo0 parameters) {
        return a(request, parameters, null);
    }

    public g9.b_2 a(he0 request, uo0 parameters, s00 component) {
        this.component = component;
        return () -> request;
    }

    @Override
    public Object k() {
        return component;
    }
}
