// Stand-in for AndroidX Room: CursorUtil.getColumnIndexOrThrow.
package util;

import android.database.Cursor;

public final class CursorColumns {
    public static int indexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
