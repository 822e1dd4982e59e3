// Stand-in for Google Mobile Ads: an internal step that combines the results of two futures.
package com.google.android.gms.internal.ads;

public final class cq {
    public final lg1 future;
    public final ka0 combiner;
    public final lg1 other;
    public final int kind;

    public cq(lg1 future, ka0 combiner, lg1 other, int kind) {
        this.future = future;
        this.combiner = combiner;
        this.other = other;
        this.kind = kind;
    }
}
