/*
 * Handles clicks on the lesson result buttons: it plays the shared fade on the clicked view, then
 * mode 0 goes through the activity's back handling and any other mode finishes the activity
 * outright.
 */
package education.lesson;

import android.view.View;
import android.view.animation.AlphaAnimation;

public final class LessonNavigationListener implements View.OnClickListener {
    public final int mode;
    public final LessonResultFragment fragment;
    public final AlphaAnimation animation;

    public LessonNavigationListener(LessonResultFragment fragment, AlphaAnimation animation, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                view.startAnimation(animation);
                this.fragment.activity.onBackPressed();
                return;
            default:
                view.startAnimation(animation);
                this.fragment.activity.finish();
                return;
        }
    }
}
