/*
 * Shows the guide's tips inside the onboarding through a ViewPager fed by GuidePagerAdapter. The
 * next button goes to an OptionClickListener of kind 4, which receives this fragment, a fade
 * animation and the animation layout. The viewPager field is public but is set only in
 * onCreateView, so it is null until the view has been created.
 */
package pc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.atmosphere.OptionClickListener;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.onboard.OnboardingActivity;

import guide.GuidePagerAdapter;

/**
 * The guide inside the onboarding: the guide's pages, and a next button that turns them and, on the
 * last one, marks the guide as seen (OptionClickListener kind 4).
 */
public class OnboardingPagerFragment extends Fragment {
    public OnboardingActivity activity;
    public ViewPager viewPager;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = (OnboardingActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_onboarding_pager, container, false);
        viewPager = view.findViewById(R.id.view_pager);
        // The attached activity serves as the adapter's Context, so onAttach must have run before
        // the view is created.
        viewPager.setAdapter(new GuidePagerAdapter(activity));
        RelativeLayout nextButton = view.findViewById(R.id.btn_next);
        RelativeLayout animationLayout = view.findViewById(R.id.animation_layout);
        nextButton.setOnClickListener(new OptionClickListener(this, new AlphaAnimation(1F, 0.8F), animationLayout, 4));
        return view;
    }
}
