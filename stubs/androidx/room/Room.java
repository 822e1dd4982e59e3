// Stand-in for AndroidX Room: Room, which makes the builder of a database.
package androidx.room;

import android.content.Context;

import o3.v_2;

public final class Room {
    public static v_2 databaseBuilder(Context context, Class klass, String name) {
        return new v_2(context, klass, name);
    }
}
