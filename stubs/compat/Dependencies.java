// Stand-in for AndroidX Core: ContextCompat, the permission check.
package compat;

import android.content.Context;
import android.os.Process;

public final class Dependencies {
    public static final Object LOCK = new Object();

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
