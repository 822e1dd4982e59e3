package guide;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import databinding.ActivityGuideBinding;
import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.guide.GuideActivity;

/**
 * Kind 0 follows the page index: the pager and the header turn to the page and the next button
 * shows; on the last page the skip button goes and the next button's label becomes "finish". Any
 * other kind puts the next button's label on it.
 */
public final class GuideObserver implements Observer {
    public final GuideActivity activity;
    public final int kind;

    public GuideObserver(GuideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        ActivityGuideBinding binding = activity.binding;
        switch (kind) {
            case 0: {
                int page = (Integer) value;
                ViewPager viewPager = (ViewPager) binding.H;
                viewPager.u(page, 0, true, false);
                ((TextView) binding.E).setText(activity.getResources().getStringArray(R.array.guide_headers)[page]);
                ((RelativeLayout) binding.A).setVisibility(View.VISIBLE);
                if (page == viewPager.adapter.getCount() - 1) {
                    ((RelativeLayout) binding.C).setVisibility(View.GONE);
                    activity.viewModel.nextText.setValue(activity.getResources().getString(R.string.guide_finish));
                }
                break;
            }
            default:
                ((TextView) binding.B).setText((String) value);
        }
    }
}
