package guide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import analytics.Analytics;

import com.melvilor.moonie.ui.guide.GuideActivity;

import storage.Prefs;

/**
 * The guide's buttons: 0 closes, 1 turns to the next tip (on the last one it finishes the guide), 2
 * skips the rest.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final GuideActivity activity;
    public final int kind;

    public GuideClickListener(GuideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1: {
                int page = (Integer) activity.viewModel.pageIndex.getValue();
                if (page + 1 < ((ViewPager) activity.binding.H).adapter.getCount()) {
                    activity.viewModel.pageIndex.setValue(page + 1);
                } else {
                    // A finished guide hides "learn more" on the collections list.
                    Prefs.putString(activity, "guide", "yes");
                    Analytics.logEvent(activity, 25, new String[]{"Finished"}, new String[]{"Yes"});
                    activity.finish();
                }
                break;
            }
            default:
                Analytics.logEvent(activity, 7, new String[]{"Skipped"}, new String[]{"Yes"});
                activity.finish();
        }
    }
}
