// Stand-in for Google Mobile Ads: the app-event listener a banner keeps.
package com.google.android.gms.internal.ads;

public interface hu extends oj {
}
