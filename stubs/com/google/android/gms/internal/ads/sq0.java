// Stand-in for Google Mobile Ads: its copy of the network type observer.
package com.google.android.gms.internal.ads;

public final class sq0 {
    public int networkType;

    public static void d(int networkType, sq0 observer) {
        synchronized (observer) {
            observer.networkType = networkType;
        }
    }
}
