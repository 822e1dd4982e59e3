package permissions;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Told whether the notification permission asked for during the onboarding was granted.
 */
public final class PermissionCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object granted) {
        Log.d("PERMISSION", "notifications granted: " + granted);
    }
}
