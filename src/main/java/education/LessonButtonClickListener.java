/*
 * Handles clicks on a lesson screen's buttons. Each click plays the shared fade animation on the
 * tapped view, then either leaves the lesson through the activity's back action or replaces the
 * lesson with its quiz. The type passed at construction fixes which of the two a listener does.
 * The fragment supplies the activity and the lesson index that the click needs.
 */
package education;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import app.education.LessonQuizFragment;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.education.EducationActivity;

public final class LessonButtonClickListener implements View.OnClickListener {
    // 0 closes the lesson, any other value opens the quiz
    public final int type;

    public final LessonFragment fragment;

    public final AlphaAnimation animation;

    public LessonButtonClickListener(LessonFragment lessonFragment, AlphaAnimation alphaAnimation, int type) {
        this.type = type;
        this.fragment = lessonFragment;
        this.animation = alphaAnimation;
    }

    public final void onClick(View view) {
        int type = this.type;
        AlphaAnimation alphaAnimation = this.animation;
        LessonFragment lessonFragment = this.fragment;
        // Type 0 is the close button, and LessonFragment passes 1 for the next button. Every
        // non-zero value falls through to the quiz branch.
        switch (type) {
            case 0:
                int defaultCode = LessonFragment.DEFAULT_CODE;
                lessonFragment.getClass();
                view.startAnimation(alphaAnimation);
                lessonFragment.activity.onBackPressed();
                return;
            default:
                int code = LessonFragment.DEFAULT_CODE;
                lessonFragment.getClass();
                view.startAnimation(alphaAnimation);
                Bundle bundle = new Bundle();
                // Passes the lesson under the "id" key, which is the same key LessonFragment reads
                // its own index from.
                bundle.putInt("id", lessonFragment.lessonIndex);
                LessonQuizFragment lessonQuizFragment = new LessonQuizFragment();
                lessonQuizFragment.setArguments(bundle);
                EducationActivity educationActivity = lessonFragment.activity;
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(educationActivity.getSupportFragmentManager());
                transaction.replace(R.id.education_fragment_placeholder, lessonQuizFragment, null);
                // Adding the transaction to the back stack lets the back action return from the
                // quiz to this lesson.
                transaction.addToBackStack();
                transaction.commitInternal(false);
                return;
        }
    }
}
