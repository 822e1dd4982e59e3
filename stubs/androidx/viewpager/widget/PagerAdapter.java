// Stand-in for AndroidX ViewPager: the adapter that makes the pages.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    /** Adds the page's view to the container and returns the page. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Removes the page from the container. */
    public abstract void destroyItem(ViewGroup container, int position, Object page);
}
