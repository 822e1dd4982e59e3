// Stand-in for Google Mobile Ads: an internal piece of work on one future, picked by an int.
package com.google.android.gms.internal.ads;

public final class rw {
    public final lg1 future;
    public final int kind;

    public rw(lg1 future, int kind) {
        this.future = future;
        this.kind = kind;
    }
}
