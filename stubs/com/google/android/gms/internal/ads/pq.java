// Stand-in for Google Mobile Ads: an internal step that waits for two futures.
package com.google.android.gms.internal.ads;

public final class pq {
    public final lg1 first;
    public final lg1 second;
    public final int kind;

    public pq(lg1 first, lg1 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
