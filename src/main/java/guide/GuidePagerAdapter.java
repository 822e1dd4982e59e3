/*
 * Supplies a ViewPager with one centred TextView per entry of the guide_tips string array. The
 * page count is that array's length. Each page is built on demand, added to the pager's container,
 * and removed again when the pager drops it.
 */
package guide;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.melvilor.moonie.R;

/**
 * The guide's pages, one tip of guide_tips each; the guide screen and the onboarding show them.
 */
public final class GuidePagerAdapter extends PagerAdapter {
    public final Context context;
    public final String[] tips;

    public GuidePagerAdapter(Context context) {
        this.context = context;
        // The tips are read once here, so getCount and instantiateItem index the same array;
        // instantiateItem expects positions from 0 to length - 1.
        this.tips = context.getResources().getStringArray(R.array.guide_tips);
    }

    @Override
    public final int getCount() {
        return tips.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setText(tips[position]);
        page.setGravity(Gravity.CENTER);
        page.setTextSize(18f);
        page.setTextColor(context.getResources().getColor(R.color.colorTextMain, null));
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object page) {
        // instantiateItem returns the page view itself, so the object handed back here can be cast
        // to View and removed directly.
        container.removeView((View) page);
    }
}
