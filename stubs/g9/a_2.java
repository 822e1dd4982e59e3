// Stand-in for Guava: an immediate future, already done with its value.
package g9;

public final class a_2 implements b_2 {
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
