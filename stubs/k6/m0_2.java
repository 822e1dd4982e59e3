// Stand-in for Google Mobile Ads: the WebView helpers of the SDK.
package k6;

import android.webkit.CookieManager;

public final class m0_2 {
    // The cookie manager, or null where WebView is not available.
    public final CookieManager p() {
        try {
            return CookieManager.getInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
