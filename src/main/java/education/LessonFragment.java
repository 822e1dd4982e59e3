/*
 * Shows one text lesson inside EducationActivity. When the view is built, it takes the lesson
 * index from its arguments and fills the header, title and body from resources, along with fixed
 * time and question counts. It also wires the close and next buttons and logs an analytics event.
 * Each start then animates the progress bar from the percentage saved for that lesson. The host
 * activity is captured on attach and used by every later step, so the fragment must be attached to
 * an EducationActivity before its view is created.
 */
package education;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.education.EducationActivity;

import animation.ProgressBarAnimation;

import analytics.Analytics;

import storage.Prefs;

public class LessonFragment extends Fragment {
    public static final int DEFAULT_CODE;
    public EducationActivity activity;
    public int lessonIndex;
    public ProgressBar progressBar;
    public TextView progressText;

    @Override
    public final void onStart() {
        // The flag is set directly in place of calling super.onStart(). The fragment framework
        // fails the start if this flag is not set.
        this.mCalled = true;
        int i = Prefs.getInt(0, this.activity, "lesson_" + this.lessonIndex);
        this.progressText.setText(i + "%");
        // The bar runs to ten times the shown percentage. For example, a saved 40 displays "40%"
        // and animates the bar from 0 to 400.
        ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(this.progressBar, 0.0f, (float) (i * 10));
        progressBarAnimation.setDuration(250);
        this.progressBar.startAnimation(progressBarAnimation);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not an EducationActivity throws ClassCastException here.
        this.activity = (EducationActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_lesson_text, viewGroup, false);
        BaseBundle baseBundle = this.mArguments;
        // When there are no arguments, lessonIndex keeps its current value, which is 0 for a new instance.
        if (baseBundle != null) {
            this.lessonIndex = baseBundle.getInt("id");
        }
        RelativeLayout closeButton = (RelativeLayout) inflate.findViewById(R.id.btn_close);
        TextView headerText = (TextView) inflate.findViewById(R.id.header);
        TextView lessonNameText = (TextView) inflate.findViewById(R.id.lesson_name);
        TextView lessonTimeText = (TextView) inflate.findViewById(R.id.lesson_time);
        TextView lessonQuestionsText = (TextView) inflate.findViewById(R.id.lesson_questions);
        this.progressText = (TextView) inflate.findViewById(R.id.progress_text);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.progress_bar);
        TextView lessonText = (TextView) inflate.findViewById(R.id.lesson_text);
        RelativeLayout nextButton = (RelativeLayout) inflate.findViewById(R.id.btn_next);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.8f);
        closeButton.setOnClickListener(new LessonButtonClickListener(this, alphaAnimation, 0));
        nextButton.setOnClickListener(new LessonButtonClickListener(this, alphaAnimation, 1));
        // The header number is 1-based, so index 0 shows the lesson string followed by " 1".
        headerText.setText(this.activity.getResources().getString(R.string.lesson) + " " + (this.lessonIndex + 1));
        // lessonIndex must be a valid index into both lessons_name and lessons_text, or these
        // array lookups throw.
        lessonNameText.setText(this.activity.getResources().getStringArray(R.array.lessons_name)[this.lessonIndex]);
        lessonText.setText(this.activity.getResources().getStringArray(R.array.lessons_text)[this.lessonIndex]);
        lessonTimeText.setText("5 " + this.activity.getResources().getString(R.string.minutes_small));
        lessonQuestionsText.setText("3 " + this.activity.getResources().getString(R.string.questions));
        Analytics.logEvent(this.activity, 66, new String[]{"Started"}, new String[]{"Yes"});
        return inflate;
    }

    static {
        int i = 0;
        DEFAULT_CODE = i;
    }
}
