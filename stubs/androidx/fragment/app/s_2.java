// Stand-in for Kotlin stdlib: a merged class that NoWhenBranchMatchedException's constructor takes.
package androidx.fragment.app;

public final class s_2 {
}
