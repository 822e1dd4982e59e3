/*
 * Handles taps on the quiz's close and next buttons, choosing the action from the position fixed
 * at construction. Both play the shared fade animation; next reads and changes the fragment's quiz
 * state directly and then asks it to redraw.
 */
package app.education;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import com.melvilor.moonie.R;

public final class AnswerClickListener implements View.OnClickListener {
    public final int position;
    
    public final LessonQuizFragment fragment;
    
    public final AlphaAnimation animation;

    public AnswerClickListener(LessonQuizFragment fragment, AlphaAnimation animation, int position) {
        this.position = position;
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public final void onClick(View view) {
        // Position 0 closes; any other value acts as next, and the fragment passes 1 for its next
        // button.
        switch (position) {
            case 0:
                // Close button
                int i1 = LessonQuizFragment.DEFAULT_INDEX;
                fragment.getClass();
                view.startAnimation(animation);
                fragment.activity.onBackPressed();
                break;
            default:
                // Next button: score the selected answer and move to the next question
                int i = LessonQuizFragment.DEFAULT_INDEX;
                fragment.getClass();
                view.startAnimation(animation);
                // -1 means no option is chosen yet; nothing advances and a toast asks for an
                // answer.
                if (fragment.selectedOption != -1) {
                    if (fragment.selectedOption == fragment.correctAnswers[fragment.questionIndex]) {
                        fragment.score++;
                    }
                    fragment.questionIndex++;
                    // Cleared before showQuestion so the next question starts unselected;
                    // showQuestion switches to results once questionIndex reaches 3.
                    fragment.selectedOption = -1;
                    fragment.showQuestion();
                } else {
                    Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.toast_select_answer), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
