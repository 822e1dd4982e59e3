// Stand-in for Play Services Tasks: TaskCompletionSource, completed once with a result.
package t7;

public final class i_2 {
    public Object x;
    public boolean y;

    public final synchronized boolean d(Object result) {
        if (y) {
            return false;
        }
        y = true;
        x = result;
        return true;
    }
}
