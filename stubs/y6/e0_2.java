// Stand-in for Play Services Base: a lifecycle fragment with no state to hand on.
package y6;

public final class e0_2 {
}
