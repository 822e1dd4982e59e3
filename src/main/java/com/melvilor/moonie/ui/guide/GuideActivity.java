/*
 * Sets up the guide screen: after inflating the layout and finding nine required views in order,
 * it wraps them in an ActivityGuideBinding, shows its y member, and obtains a GuideViewModel. A
 * GuidePagerAdapter built from the activity is set on the pager, one text view and one button
 * container are hidden, one button gets an accent background, and three GuideClickListener
 * instances with codes 0, 1 and 2 are attached. Two observers watch the view model's page index
 * and next-button text, which are only given their starting values at the end, after an analytics
 * event is logged. A missing view ends creation with an exception naming it.
 */
package com.melvilor.moonie.ui.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import analytics.Analytics;

import databinding.ActivityGuideBinding;
import com.melvilor.moonie.R;

import guide.GuideClickListener;
import guide.GuideObserver;
import guide.GuidePagerAdapter;
import guide.GuideViewModel;

import viewmodel.ViewModelLoader;

import views.ViewFinder;

public class GuideActivity extends AppCompatActivity {

    /**
     * Click code for the listener on binding.z; the listeners on binding.A and binding.C get 1 and
     * 2.
     */
    public static final int DEFAULT_VALUE = 0;

    public ActivityGuideBinding binding;

    public GuideViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent or attaching; the view is shown only once setContentView
        // receives it through the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_guide, null, false);

        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.btn_close;
        RelativeLayout btnClose = (RelativeLayout) ViewFinder.find(view, R.id.btn_close);
        if (btnClose != null) {
            id = R.id.btn_next;
            RelativeLayout btnNext = (RelativeLayout) ViewFinder.find(view, R.id.btn_next);
            if (btnNext != null) {
                id = R.id.btn_next_text;
                TextView btnNextText = (TextView) ViewFinder.find(view, R.id.btn_next_text);
                if (btnNextText != null) {
                    id = R.id.btn_skip;
                    RelativeLayout btnSkip = (RelativeLayout) ViewFinder.find(view, R.id.btn_skip);
                    if (btnSkip != null) {
                        id = R.id.btn_skip_text;
                        TextView btnSkipText = (TextView) ViewFinder.find(view, R.id.btn_skip_text);
                        if (btnSkipText != null) {
                            id = R.id.header;
                            TextView header = (TextView) ViewFinder.find(view, R.id.header);
                            if (header != null) {
                                id = R.id.subheader;
                                TextView subheader = (TextView) ViewFinder.find(view, R.id.subheader);
                                if (subheader != null) {
                                    id = R.id.top_bar;
                                    RelativeLayout topBar = (RelativeLayout) ViewFinder.find(view,
                                            R.id.top_bar);
                                    if (topBar != null) {
                                        id = R.id.view_pager;
                                        ViewPager viewPager = (ViewPager) ViewFinder.find(view,
                                                R.id.view_pager);
                                        if (viewPager != null) {
                                            // Built only after all nine lookups succeeded. The
                                            // trailing 7 is handed to ActivityGuideBinding unchanged.
                                            binding = new ActivityGuideBinding((RelativeLayout) view, btnClose, btnNext, btnNextText,
                                                    btnSkip, btnSkipText, header, subheader, topBar, viewPager, 7);
                                            // binding.y is cast to RelativeLayout and becomes the
                                            // activity's content.
                                            setContentView((RelativeLayout) binding.y);

                                            // The view model is fetched after the content is set
                                            // and before any observer is attached to its LiveData.
                                            viewModel = new ViewModelLoader(this).get(GuideViewModel.class);

                                            // The adapter takes the activity and is handed to
                                            // binding.H, which must be a ViewPager for the cast to
                                            // succeed.
                                            GuidePagerAdapter adapter = new GuidePagerAdapter(this);

                                            ((ViewPager) binding.H).setAdapter(adapter);

                                            ((TextView) binding.F).setVisibility(View.GONE);

                                            ((RelativeLayout) binding.C).setBackground(
                                                    getResources().getDrawable(R.drawable.button_accent, null));

                                            ((RelativeLayout) binding.A).setVisibility(View.GONE);

                                            ((RelativeLayout) binding.z).setOnClickListener(
                                                    new GuideClickListener(this, DEFAULT_VALUE));
                                            ((RelativeLayout) binding.A).setOnClickListener(
                                                    new GuideClickListener(this, 1));
                                            ((RelativeLayout) binding.C).setOnClickListener(
                                                    new GuideClickListener(this, 2));

                                            // Codes 0 and 1 distinguish the two GuideObserver
                                            // instances, one per LiveData; this activity as owner
                                            // means they receive values only while it is at least
                                            // started.
                                            viewModel.pageIndex.observe(this, new GuideObserver(this, 0));
                                            viewModel.nextText.observe(this, new GuideObserver(this, 1));

                                            // Logs event code 6 with the single pair Started=Yes;
                                            // the two arrays are matched by position, so they must
                                            // keep the same length.
                                            Analytics.logEvent(this, 6, new String[]{"Started"},
                                                    new String[]{"Yes"});
                                            // Starting values are set after the observers are
                                            // registered, so both observers get page 0 and the
                                            // R.string.next_tip text once the activity is active,
                                            // on every creation including recreations.
                                            viewModel.pageIndex.setValue(0);
                                            viewModel.nextText.setValue(getResources().getString(R.string.next_tip));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the view whose lookup just failed: if only view_pager is missing, every earlier
        // check passed, id is R.id.view_pager, and that id's resource name ends the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
