// Stand-in for Google Mobile Ads: its internal future that holds a piece of work; ads are not rebuilt, so nothing runs it.
package com.google.android.gms.internal.ads;

public class jg1 implements lg1 {
    public final Object work;

    public jg1(Object work) {
        this.work = work;
    }
}
