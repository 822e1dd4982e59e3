// Stand-in for Google Mobile Ads: an ad view owner told of screen changes; ads never fill, so there is nothing to update.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class v8_2 {
    public static final Handler J = new Handler(Looper.getMainLooper());

    public final void d() {
    }
}
