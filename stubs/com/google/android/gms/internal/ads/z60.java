// Stand-in for Google Mobile Ads: an internal step that maps the result of one future.
package com.google.android.gms.internal.ads;

public final class z60 {
    public final lg1 future;
    public final ka0 mapper;
    public final int kind;

    public z60(lg1 future, ka0 mapper, int kind) {
        this.future = future;
        this.mapper = mapper;
        this.kind = kind;
    }
}
