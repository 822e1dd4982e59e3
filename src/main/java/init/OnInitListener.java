package init;

import java.util.Map;

import ads.AdLoader;

import client.OnInitializationCompleteListener;

/**
 * Enables ad loading once Mobile Ads has finished initialising.
 */
public final class OnInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(Map<String, Object> status) {
        AdLoader.adsEnabled = true;
    }
}
