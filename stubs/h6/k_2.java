// Stand-in for Google Mobile Ads: the SDK singletons.
package h6;

import k6.m0_2;

public final class k_2 {
    public static final k_2 A = new k_2();
    public final m0_2 e = new m0_2();
}
