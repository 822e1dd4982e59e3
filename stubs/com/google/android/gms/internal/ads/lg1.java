// Stand-in for Google Mobile Ads: its internal listenable-future type.
package com.google.android.gms.internal.ads;

public interface lg1 {
}
