/*
 * Builds the name-entry onboarding step. It fades the content in, animates the progress bar from 0
 * to 12 with a matching "12%" label, and toggles a check icon as the name is typed. The listeners
 * on the close, next and skip buttons receive this fragment and one shared fade animation, and the
 * next and skip listeners also get the animation layout and an integer selector. showProgress
 * fades that layout out and swaps in a ProgressFragment with key 1 and progress 12; it relies on
 * activity, which onAttach sets.
 */
package onboarding.name;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.atmosphere.OptionClickListener;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.onboard.OnboardingActivity;

import animation.ProgressBarAnimation;

import listeners.CloseClickListener;

import steps.ProgressFragment;

import reminders.SwitchClickListener;

public class EnterNameFragment extends Fragment {
    public OnboardingActivity activity;
    public static final int NO_OP = 0;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast means only an OnboardingActivity can host this fragment; any other host throws
        // ClassCastException.
        activity = (OnboardingActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_name, container, false);
        RelativeLayout closeButton = view.findViewById(R.id.btn_close);
        RelativeLayout nextButton = view.findViewById(R.id.btn_next);
        RelativeLayout skipButton = view.findViewById(R.id.btn_skip);

        EditText nameEditText = view.findViewById(R.id.enter_name_edittext);
        ImageView checkIcon = view.findViewById(R.id.check_icon);

        RelativeLayout fragmentLayout = view.findViewById(R.id.fragment_view);
        RelativeLayout animationLayout = view.findViewById(R.id.animation_layout);

        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        TextView progressText = view.findViewById(R.id.progress_text);

        // Alpha is zeroed before animating, so the 250 ms fade always starts from fully
        // transparent.
        fragmentLayout.setAlpha(0);
        fragmentLayout.animate().alpha(1f).setDuration(250).start();

        int startProgress = 0;
        // Setting the start value first puts the bar where the animation begins before it runs.
        progressBar.setProgress(startProgress);
        // The same value 12 is passed as progress in showProgress's arguments.
        int progress = 12;
        Animation animation = new ProgressBarAnimation(progressBar, startProgress, progress);
        animation.setDuration(300);
        progressBar.startAnimation(animation);
        progressText.setText(progress + "%");

        AlphaAnimation buttonAnimation = new AlphaAnimation(1F, 0.8F);

        nameEditText.addTextChangedListener(new CheckIconWatcher(checkIcon));

        closeButton.setOnClickListener(new CloseClickListener(this, buttonAnimation, 3));
        nextButton.setOnClickListener(new SwitchClickListener(this, buttonAnimation, nameEditText, animationLayout, 1));
        skipButton.setOnClickListener(new OptionClickListener(this, buttonAnimation, animationLayout, 5));
        return view;
    }
    public final void showProgress(RelativeLayout animationLayout) {
        animationLayout.animate().alpha(0).setDuration(250).start();

        Fragment fragment = new ProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key", 1);
        bundle.putInt("progress", 12);
        fragment.setArguments(bundle);

        FragmentManager fm = activity.getSupportFragmentManager();
        // commitInternal(false) is what commit() itself calls, so the usual commit rules apply,
        // including the exception if state has already been saved.
        androidx.fragment.app.BackStackRecord ft = new androidx.fragment.app.BackStackRecord(fm);
        // replace removes whatever fragment sits in the placeholder, this one included; no tag is
        // set and nothing is added to the back stack.
        ft.replace(R.id.onboarding_fragment_placeholder, fragment, null);
        ft.commitInternal(false);
    }
}
