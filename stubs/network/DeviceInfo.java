// Stand-in for Media3 ExoPlayer: the device's API level (Util.SDK_INT).
package network;

import android.os.Build;

public final class DeviceInfo {
    public static final int sdkLevel = Build.VERSION.SDK_INT;
}
