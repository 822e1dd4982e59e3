/*
 * Runs a three-question lesson quiz inside the education activity. onCreateView loads the lesson's
 * questions, correct answer indexes and per-question option arrays from resources by lessonId,
 * wires the buttons and option list, then shows the first question. AnswerClickListener advances
 * questionIndex and score and calls showQuestion, which either draws the current question or, past
 * the last one, saves the percentage result, logs completion and swaps in the result fragment.
 * selectedOption, questionIndex and score are fields shared with the button listener and the
 * option click action.
 */
package app.education;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.education.EducationActivity;

import java.util.ArrayList;

import actions.ClickAction;

import education.lesson.LessonResultFragment;

import recycler.RecyclerHelper;

import analytics.Analytics;

import storage.Prefs;

public class LessonQuizFragment extends Fragment {
  public EducationActivity activity;
  
  /**
   * Per question, the position of the right option, compared with selectedOption when scoring.
   */
  public int[] correctAnswers;
  
  /**
   * One step indicator per question, so the quiz length must not exceed three.
   */
  public RelativeLayout[] numberButtons;
  
  public String[] questions;
  
  public ArrayList options;
  
  public TypedArray answerArrays;
  
  public int lessonId;
  
  public TextView questionText;
  
  public RecyclerView optionsList;
  
  /**
   * -1 means nothing chosen; the next button refuses to advance while it holds this value.
   */
  public int selectedOption = -1;
  
  public int questionIndex = 0;
  
  public int score;
  
  public static final int DEFAULT_INDEX = 0;
  
  public final void showQuestion() {
    // The limit is fixed at 3, matching the three indicators, while the percentage below divides
    // by questions.length.
    if (this.questionIndex < 3) {
      this.questionText.setText(this.questions[this.questionIndex]);
      // A fresh list per question, so the previous question's options and their selected flags are
      // dropped.
      this.options = new ArrayList();
      if (getActivity() != null) {
        // Each answerArrays entry is the resource id of that question's option string array; 0 is
        // the fallback when the entry has no resource id.
        for (String str : this.activity.getResources().getStringArray(this.answerArrays
            .getResourceId(this.questionIndex, 0)))
          this.options.add(new QuizOption(str));  
        QuizOptionAdapter adapter = new QuizOptionAdapter(this.options, 0);
        this.optionsList.setAdapter(adapter);
      }
      if (getActivity() != null) {
        this.numberButtons[this.questionIndex].setBackground(this.activity.getResources()
            .getDrawable(R.drawable.circle_light_selected, null));
        // Restores the previous indicator, so only the current question stays highlighted.
        if (this.questionIndex > 0)
          this.numberButtons[this.questionIndex - 1].setBackground(this.activity.getResources()
              .getDrawable(R.drawable.play_pause_circle, null)); 
      } 
    } else {
      // Integer percentage, truncated: 2 right out of 3 questions gives 200 / 3 = 66.
      int i = this.score * 100 / this.questions.length;
      Prefs.putInt(i, this.activity, "lesson_" + this.lessonId);
      Prefs.putString(this.activity, "education_finished", "yes");
      Analytics.logEvent(this.activity, 68, new String[] { "Finished" }, new String[] { "Yes" });
      Bundle bundle = new Bundle();
      bundle.putInt("id", this.lessonId);
      bundle.putInt("result", this.score);
      bundle.putInt("questions", this.questions.length);
      Fragment fragment1 = new LessonResultFragment();
      fragment1.setArguments(bundle);
      FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
      fragmentManager.getClass();
      BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
      fragmentTransaction.replace(R.id.education_fragment_placeholder, fragment1, null);
      // Added to the back stack, so back returns from the result screen to this fragment.
      fragmentTransaction.addToBackStack();
      fragmentTransaction.commitInternal(false);
      // Reset so that the next showQuestion call starts from the first question with a zero score.
      this.questionIndex = 0;
      this.score = 0;
    } 
  }
  
  @Override
  public final void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    // Requires an EducationActivity host; any other host makes this cast throw ClassCastException.
    this.activity = (EducationActivity)paramContext;
  }
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
    View view = paramLayoutInflater.inflate(R.layout.fragment_lesson_quiz, paramViewGroup, false);
    // Without arguments, lessonId keeps its default of 0.
    if (this.mArguments != null)
      this.lessonId = this.mArguments.getInt("id"); 
    RelativeLayout closeButton = (RelativeLayout)view.findViewById(R.id.btn_close);
    RelativeLayout nextButton = (RelativeLayout)view.findViewById(R.id.btn_next);
    TextView textView = (TextView)view.findViewById(R.id.header);
    // The header number is one-based: lessonId 0 shows as 1.
    textView.setText(this.activity.getResources().getString(R.string.lesson) + " " + (this.lessonId + 1));
    RelativeLayout relativeLayout3 = (RelativeLayout)view.findViewById(R.id.animation_layout);
    this.numberButtons = new RelativeLayout[] { (RelativeLayout)view
        .findViewById(R.id.number_one), (RelativeLayout)view
        .findViewById(R.id.number_two), (RelativeLayout)view
        .findViewById(R.id.number_three) };
    this.questionText = (TextView)view.findViewById(R.id.question_text);
    this.optionsList = (RecyclerView)view.findViewById(R.id.options_recycler_view);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
    this.optionsList.setLayoutManager(linearLayoutManager);
    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.8F);
    closeButton.setOnClickListener(new AnswerClickListener(this, alphaAnimation, 0));
    nextButton.setOnClickListener(new AnswerClickListener(this, alphaAnimation, 1));
    ClickAction clickAction = new ClickAction(this, 24, alphaAnimation);
    RecyclerHelper.attach(this.optionsList).itemClickListener = clickAction;
    // These outer arrays are indexed by lessonId, and each entry points to that lesson's own
    // array.
    TypedArray typedArray = this.activity.getResources().obtainTypedArray(R.array.lessons_questions);
    TypedArray typedArray1 = this.activity.getResources().obtainTypedArray(R.array.lessons_right_answers);
    this.questions = this.activity.getResources().getStringArray(typedArray.getResourceId(this.lessonId, 0));
    this.correctAnswers = this.activity.getResources().getIntArray(typedArray1.getResourceId(this.lessonId, 0));
    typedArray = this.activity.getResources().obtainTypedArray(R.array.lessons_answers);
    this.answerArrays = this.activity.getResources().obtainTypedArray(typedArray.getResourceId(this.lessonId, 0));
    // Must come after the arrays above are loaded, since showQuestion reads questions and
    // answerArrays.
    showQuestion();
    Analytics.logEvent(this.activity, 67, new String[] { "Started" }, new String[] { "Yes" });
    return view;
  }
}
