// Stand-in for Google Mobile Ads: a preloaded ad response.
package com.google.android.gms.internal.ads;

public final class ko {}
