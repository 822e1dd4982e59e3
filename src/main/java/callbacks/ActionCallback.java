package callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import ui.navigation.NavViewModel;

/**
 * The app's merged result callback; kind picks the role and what target is. 2: the end of the
 * billing setup at start, target MainActivity's NavViewModel. 6: the answer to the notification
 * permission request of RemindersActivity, the target.
 */
public final class ActionCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 2: {
                // The plan itself is the "account" preference, which every tab follows, so the
                // main screen keeps its tab and only notes that billing has answered.
                NavViewModel viewModel = (NavViewModel) this.target;
                Log.d("BILLING", "setup done, shown tab " + viewModel.currentFragment);
                return;
            }
            case 6: {
                // The reminders screen works either way; without the permission its reminders are
                // scheduled but not shown.
                Log.d("PERMISSION", "notifications granted: " + result);
                return;
            }
        }
    }
}
