// Stand-in for Google Mobile Ads: AdRequest, built from its builder.
package adsdk;

import app.receiver.RequestConfig;

public final class AdRequestData {
    public final RequestConfig builder;

    public AdRequestData(RequestConfig builder) {
        this.builder = builder;
    }
}
