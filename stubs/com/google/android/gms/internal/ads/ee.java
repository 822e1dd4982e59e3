// Stand-in for Google Mobile Ads: a configuration flag with its default value; a loads the flags, which here keep their defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ee {
    public static final ee w9 = new ee(Boolean.FALSE);
    public final Object defaultValue;

    public ee(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void a(Context context) {
    }

    public Object l() {
        return defaultValue;
    }
}
