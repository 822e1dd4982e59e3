// Stand-in for Google Mobile Ads: OnInitializationCompleteListener, told when initialisation is done.
package client;

import java.util.Map;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Map<String, Object> status);
}
