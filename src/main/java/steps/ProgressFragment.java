/*
 * Shows an onboarding milestone: a header picked by the "key" argument, a bar and percentage from
 * "progress", and a next button. onAttach keeps the host OnboardingActivity, which onCreateView
 * needs for resources and onClick needs for navigation. With key 1 a tap swaps the placeholder to
 * the guide pager; any other key sets result 10 and finishes the activity.
 */
package steps;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackRecord;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.onboard.OnboardingActivity;

import pc.OnboardingPagerFragment;

/**
 * The step between two onboarding parts: it shows how far the user is (argument "progress") and
 * its header by "key". Key 1 goes on to the guide pager; key 2 ends the onboarding with result 10,
 * which opens the sound collections on Home.
 */
public class ProgressFragment extends Fragment implements View.OnClickListener {
    public static final int RESULT_START_LISTENING = 10;
    public OnboardingActivity activity;
    public int key;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        activity = (OnboardingActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_progress, container, false);
        // Both arguments must be set; a missing "key" reads 0, and the header lookup below would
        // then use index -1.
        key = mArguments.getInt("key");
        // The value is shown as given: 40 sets the bar's progress to 40 and the text to "40%".
        int progress = mArguments.getInt("progress");
        ((TextView) view.findViewById(R.id.header)).setText(activity.getResources().getStringArray(R.array.onboarding_progress_headers)[key - 1]);
        ((ProgressBar) view.findViewById(R.id.progress_bar)).setProgress(progress);
        ((TextView) view.findViewById(R.id.progress_text)).setText(progress + "%");
        RelativeLayout nextButton = view.findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this);
        return view;
    }

    @Override
    public final void onClick(View view) {
        view.startAnimation(new AlphaAnimation(1F, 0.8F));
        if (key == 1) {
            BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
            transaction.replace(R.id.onboarding_fragment_placeholder, new OnboardingPagerFragment(), null);
            // False behaves like a plain commit(), so it throws once the activity has saved its
            // state; no back stack entry is added, so Back does not return to this step.
            transaction.commitInternal(false);
        } else {
            activity.setResult(RESULT_START_LISTENING);
            activity.finish();
        }
    }
}
