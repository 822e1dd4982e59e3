// Stand-in for Google Mobile Ads: a media decoding failure.
package com.google.android.gms.internal.ads;

public class tl1 extends Exception {}
