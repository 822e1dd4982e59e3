// Stand-in for Google Mobile Ads: FullScreenContentCallback (placed in this package by the shrinker); every event does nothing unless overridden.
package com.bumptech.glide;

public abstract class f_2 {
    public void r() {
    }

    public void s() {
    }

    public void t() {
    }

    public void u() {
    }

    public void v() {
    }
}
