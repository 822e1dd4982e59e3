/*
 * Reacts to a popup window being dismissed by re-enabling ad loading and asking for the
 * notification permission. The action code picks the target type and which checks run first.
 */
package app.home;

import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.PopupWindow;

import com.melvilor.moonie.ui.onboard.OnboardingActivity;
import home.HomeFragment;

import ads.AdLoader;

import compat.Dependencies;

/**
 * The type of target depends on action: HomeFragment for 0 and 1, OnboardingActivity for any
 * other value. A mismatch throws ClassCastException.
 */
public final class DismissListener implements PopupWindow.OnDismissListener {
    public final int action;
    public final Object target;

    public DismissListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (this.action) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.target;
                // Ad loading is re-enabled before the permission request; case 1 leaves the flag
                // untouched.
                AdLoader.canLoad = true;
                fragment.requestNotificationPermission();
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // The request is made only when permission has not been granted.
                if (homeFragment.notificationPermissionStatus() == PackageManager.PERMISSION_DENIED) {
                    homeFragment.requestNotificationPermission();
                    return;
                }
                return;
            default:
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.target;
                AdLoader.canLoad = true;
                // Below API level 33 (TIRAMISU) nothing is requested, since POST_NOTIFICATIONS is
                // a runtime permission only from that level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    int checkSelfPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Dependencies.checkSelfPermission(onboardingActivity, "android.permission.POST_NOTIFICATIONS") : PackageManager.PERMISSION_GRANTED;
                    if (checkSelfPermission == PackageManager.PERMISSION_DENIED) {
                        // The permission name is passed to permissionLauncher only when the check
                        // returns PERMISSION_DENIED.
                        onboardingActivity.permissionLauncher.a("android.permission.POST_NOTIFICATIONS");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
