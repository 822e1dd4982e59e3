// Stand-in for AndroidX Core: the device-protected storage context, which can be read before the user unlocks.
package contextcompat;

import android.content.Context;

public final class ApplicationContextProvider {
    public static Context getContext(Context context) {
        Context storage = context.createDeviceProtectedStorageContext();
        return storage != null ? storage : context;
    }
}
