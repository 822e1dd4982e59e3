// Stand-in for Google Mobile Ads: the device's API level.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class ov0 {
    public static final int a = Build.VERSION.SDK_INT;
}
