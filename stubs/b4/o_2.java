// Stand-in for AndroidX Work: the success result.
package b4;

public final class o_2 extends p_2 {
}
