/*
 * An IOException that carries a tl1 as its cause and always sets x to 6001.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class ll1 extends IOException {
    public final int x;

    public ll1(tl1 cause) {
        super(cause);
        this.x = 6001;
    }
}
