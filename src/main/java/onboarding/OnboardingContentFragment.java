/*
 * Inflates the welcome layout and wires its next button to an OptionClickListener of kind 3. The
 * listener receives this fragment, a fade from full to 0.8 opacity, and the animation layout.
 * onAttach must run before onCreateView, because the activity field comes from the attached
 * context.
 */
package onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.atmosphere.OptionClickListener;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.onboard.OnboardingActivity;

/**
 * The first onboarding page, the welcome; its button goes on to the name step.
 */
public class OnboardingContentFragment extends Fragment {
    public OnboardingActivity activity;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an OnboardingActivity; any other host throws a
        // ClassCastException here.
        activity = (OnboardingActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        RelativeLayout nextButton = view.findViewById(R.id.btn_next);
        RelativeLayout animationLayout = view.findViewById(R.id.animation_layout);
        nextButton.setOnClickListener(new OptionClickListener(this, new AlphaAnimation(1F, 0.8F), animationLayout, 3));
        return view;
    }
}
