// Stand-in for Google Mobile Ads: its internal function type that maps the result of a future.
package com.google.android.gms.internal.ads;

public interface ka0 {
}
