// Stand-in for Kotlin stdlib: the Android API level.
package app.engine;

import android.os.Build;

public final class PlatformVersion {
    public static final Integer level = Build.VERSION.SDK_INT;
}
