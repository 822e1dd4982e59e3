// Stand-in for Google Mobile Ads: its internal futures helper; b wraps a piece of work in a future.
package com.google.android.gms.internal.ads;

public final class cg1 {
    public static lg1 b(Object work) {
        return new jg1(work);
    }
}
