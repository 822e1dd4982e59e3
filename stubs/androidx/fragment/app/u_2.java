// Stand-in for Kotlin stdlib: NoWhenBranchMatchedException, merged into this class.
package androidx.fragment.app;

public final class u_2 extends RuntimeException {
    public u_2(s_2 unused) {
    }
}
