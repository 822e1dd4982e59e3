// Stand-in for Kotlin Intrinsics: null checks on arguments and values.
package hd;

public final class f_2 {
    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void f(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
