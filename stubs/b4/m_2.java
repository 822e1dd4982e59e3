// Stand-in for AndroidX Work: the failure result.
package b4;

public final class m_2 extends p_2 {
}
