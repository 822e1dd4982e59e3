/*
 * Serves two buttons by action code. Code 0 animates and closes the activity, while any other
 * value animates and then either requests notification permission or opens the add-reminder
 * dialog.
 */
package app.ui.reminders;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.melvilor.moonie.ui.reminders.RemindersActivity;

import compat.Dependencies;

/**
 * Click listener for the reminders screen's back and add buttons.
 */
public final class ReminderActionClickListener implements View.OnClickListener {
    public final int action;
    public final RemindersActivity activity;
    public final AlphaAnimation animation;

    public ReminderActionClickListener(RemindersActivity activity, AlphaAnimation animation, int action) {
        this.action = action;
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case (0):
                view.startAnimation(animation);
                activity.finish();
                break;
            default:
                view.startAnimation(animation);
                // Below API 33 the check is skipped and treated as granted, since
                // POST_NOTIFICATIONS is a runtime permission only from Android 13 on. For example,
                // on API 31 the dialog opens directly.
                int api = Build.VERSION.SDK_INT;
                int checkPermission = (api >= Build.VERSION_CODES.TIRAMISU) ? Dependencies.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") : PackageManager.PERMISSION_GRANTED;
                if (api >= Build.VERSION_CODES.TIRAMISU && checkPermission == PackageManager.PERMISSION_DENIED) {
                    // Request POST_NOTIFICATIONS on API 33+ when not granted
                    activity.permissionLauncher.a("android.permission.POST_NOTIFICATIONS");
                } else {
                    // Reached when permission is granted or on older APIs, and when a request is
                    // launched instead, this click does not open the dialog.
                    activity.showAddReminderDialog();
                }
                break;
        }
    }
}
