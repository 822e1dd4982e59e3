// Stand-in for User Messaging Platform: a consent form; l marks one loaded ahead and cached.
package m7;

public final class k_2 {
    public final d_2 x;
    public final m_2 y;
    public boolean l;

    public k_2(d_2 component, m_2 resources) {
        x = component;
        y = resources;
    }
}
