// Stand-in for Google Mobile Ads: the task that initialises MobileAds on a background thread (the int is the shrinker's kind).
package client;

import android.content.Context;

public final class AdsInitRunnable implements Runnable {
    public final MobileAdsManager manager;
    public final Context context;
    public final int kind;

    public AdsInitRunnable(MobileAdsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
