// Stand-in for Google Mobile Ads: the parameters of an ad request.
package com.google.android.gms.internal.ads;

public final class uo0 {}
