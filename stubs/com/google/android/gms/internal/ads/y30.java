// Stand-in for Google Mobile Ads: an internal transform of one future, picked by an int.
package com.google.android.gms.internal.ads;

public final class y30 {
    public final lg1 future;
    public final int kind;

    public y30(lg1 future, int kind) {
        this.future = future;
        this.kind = kind;
    }
}
