// Stand-in for Play Core: the extraction service connection, kept alive while updates come.
package s8;

public final class t1_2 {
    public int x;

    // Counts one more update that the service has to handle.
    public final void h() {
        x++;
    }
}
