/*
 * Walks the lessons screen. It opens a lesson from the list, starts its quiz and answers each
 * question, then checks the result text, the score stored under "lesson_" plus the lesson's index,
 * and the flag marking education finished. Each tap idles the main looper, so the screen updates
 * before the next lookup. Answering means selecting an option row and then pressing next.
 */
package com.melvilor.moonie.ui.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvilor.moonie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class EducationActivityTest {
    private EducationActivity activity;

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapRow(int listId, int position) {
        ((ViewGroup) activity.findViewById(listId)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private RadioButton radio(int position) {
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.options_recycler_view);
        // The radio button sits inside the option row at the given position.
        return (RadioButton) list.getChildAt(position).findViewById(R.id.radio_button);
    }

    /** From the list, opens the lesson at the position and starts its quiz. */
    private void openQuiz(int lesson) {
        activity = Robolectric.buildActivity(EducationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(R.id.lessons_recycler_view, lesson);
        // The lesson screen shows the name from the list's name array at the same index.
        assertEquals(activity.getResources().getStringArray(R.array.lessons_name)[lesson], text(R.id.lesson_name));
        // Next on the lesson screen starts its quiz.
        tap(R.id.btn_next);
    }

    private void answer(int position) {
        tapRow(R.id.options_recycler_view, position);
        tap(R.id.btn_next);
    }

    @Test
    public void quizAnsweredRightStoresFullScoreThatTheListShows() {
        openQuiz(1);
        // Lesson index 1 takes its right answers from lesson_two_right_answers, one answer per
        // question.
        for (int right : activity.getResources().getIntArray(R.array.lesson_two_right_answers)) {
            answer(right);
        }
        assertEquals("3/3", text(R.id.progress_bar_text));
        // Three right out of three stores 100 under lesson_1.
        assertEquals(100, Prefs.getInt(0, activity, "lesson_1"));
        assertEquals("yes", Prefs.getString(activity, "education_finished", "no"));
        // back: result (retry) -> quiz -> lesson -> list
        for (int i = 0; i < 3; i++) {
            tap(R.id.btn_close);
        }
        ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.lessons_recycler_view)).getChildAt(1);
        // After returning, the list row shows the stored score as a percentage.
        assertEquals("100%", ((TextView) row.findViewById(R.id.progress_text)).getText().toString());
    }

    @Test
    public void nextWithoutAnswerWarnsAndOneWrongAnswerScoresTwoThirds() {
        openQuiz(0);
        String question = text(R.id.question_text);
        // Pressing next with no option chosen shows a toast and keeps the same question.
        tap(R.id.btn_next);
        assertEquals(activity.getString(R.string.toast_select_answer), ShadowToast.getTextOfLatestToast());
        assertEquals(question, text(R.id.question_text));
        // lesson 1: right answers 1, 0, 2; the first one is changed to a wrong one
        tapRow(R.id.options_recycler_view, 1);
        tapRow(R.id.options_recycler_view, 0);
        // The options act as a single choice: tapping 0 after 1 unchecks 1.
        assertFalse(radio(1).isChecked());
        assertTrue(radio(0).isChecked());
        tap(R.id.btn_next);
        answer(0);
        answer(2);
        assertEquals("2/3", text(R.id.progress_bar_text));
        // Two right out of three stores 66, which is two thirds of 100 with the fraction dropped.
        assertEquals(66, Prefs.getInt(0, activity, "lesson_0"));
        // continue leaves the lessons
        tap(R.id.btn_next);
        // isFinishing confirms that the activity itself ends, not only the quiz.
        assertTrue(activity.isFinishing());
    }
}
