// Stand-in for Play Core: a provider of one shared object.
package v8;

public final class n_2 {
    public final Object x;

    public n_2(Object value) {
        x = value;
    }

    public final Object a() {
        return x;
    }
}
