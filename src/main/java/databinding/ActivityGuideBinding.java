package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * The view binding of activity_guide; fields y to H hold the views in the constructor's order: root,
 * close, next, next text, skip, skip text, header, subheader, top bar and pager.
 */
public final class ActivityGuideBinding {
    public final Object y;
    public final Object z;
    public final Object A;
    public final Object B;
    public final Object C;
    public final Object D;
    public final Object E;
    public final Object F;
    public final Object G;
    public final Object H;
    public final int kind;

    public ActivityGuideBinding(RelativeLayout root, RelativeLayout btnClose, RelativeLayout btnNext, TextView btnNextText,
            RelativeLayout btnSkip, TextView btnSkipText, TextView header, TextView subheader, RelativeLayout topBar,
            ViewPager viewPager, int kind) {
        this.y = root;
        this.z = btnClose;
        this.A = btnNext;
        this.B = btnNextText;
        this.C = btnSkip;
        this.D = btnSkipText;
        this.E = header;
        this.F = subheader;
        this.G = topBar;
        this.H = viewPager;
        this.kind = kind;
    }
}
