// Stand-in for Kotlin stdlib: the null check on a value.
package hd;

import android.content.Context;

import o3.v_2;

public final class f_2 {
    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Room.databaseBuilder, merged into this class. */
    public static v_2 g(Context context, Class klass, String name) {
        return new v_2(context, klass, name);
    }
}
