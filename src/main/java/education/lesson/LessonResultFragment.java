/*
 * Shows the score of a finished lesson. It reads the lesson id, correct count and question count
 * from the arguments, titles the screen with the 1-based lesson number, and animates the progress
 * bar from 0 to the scaled score. Both buttons get a LessonNavigationListener that shares one fade
 * animation and reads activity, so onAttach must have run before any click.
 */
package education.lesson;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.education.EducationActivity;

import animation.ProgressBarAnimation;

public class LessonResultFragment extends Fragment {
    public static final int NO_OP = 0;
    public EducationActivity activity;
    public int lessonId;
    public int result;
    public int questionCount;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be hosted by an EducationActivity; any other host
        // throws ClassCastException.
        activity = (EducationActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.fragment_lesson_result, container, false);
        BaseBundle bundle = this.mArguments;
        // Without arguments the three fields keep their defaults of 0, and questionCount must be
        // nonzero for the division below.
        if (bundle != null) {
            this.lessonId = bundle.getInt("id");
            this.result = this.mArguments.getInt("result");
            this.questionCount = this.mArguments.getInt("questions");
        }
        RelativeLayout backButton = view.findViewById(R.id.btn_close);
        RelativeLayout continueButton = view.findViewById(R.id.btn_next);
        TextView header = view.findViewById(R.id.header);
        // lessonId is 0-based, so id 0 is shown as the lesson string followed by " 1".
        header.setText(activity.getResources().getString(R.string.lesson) + " " + (lessonId + 1));
        TextView progressText = view.findViewById(R.id.progress_bar_text);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);

        AlphaAnimation buttonAnimation = new AlphaAnimation(1F, 0.8F);
        backButton.setOnClickListener(new LessonNavigationListener(this, buttonAnimation, 0));
        continueButton.setOnClickListener(new LessonNavigationListener(this, buttonAnimation, 1));

        progressText.setText(result + "/" + questionCount);
        // Multiplying before dividing keeps precision under integer division, e.g. 7 of 10 gives
        // 7000 / 10 = 700.
        int number = (result * 1000 / questionCount);
        Animation animation = new ProgressBarAnimation(progressBar, 0, number);
        animation.setDuration(1000);
        progressBar.startAnimation(animation);
        return view;
    }
}
