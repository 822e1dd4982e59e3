// Stand-in for Google Mobile Ads: the parcel that carries a RequestConfiguration to the settings manager.
package client;

import request.RequestConfig;

public final class RequestConfigParcel {
    public final RequestConfig config;

    public RequestConfigParcel(RequestConfig config) {
        this.config = config;
    }
}
