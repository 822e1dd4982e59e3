/*
 * Draws one debug line over the carousel for each entry in the keyline list, after the items are
 * drawn. Each line takes its stroke width from a dimension resource and a color blended from two
 * constants. Its end points come from the manager's edge helper p. The RecyclerView must use a
 * CarouselLayoutManager, or the casts throw.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.melvilor.moonie.R;

import graphics.ColorHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DebugKeylineDecoration extends RecyclerView.ItemDecoration {
    public final Paint keylinePaint = new Paint();
    /**
     * Starts empty and unmodifiable, so nothing is drawn until another list is assigned to this
     * field.
     */
    public List<KeylineItem> keylines = Collections.unmodifiableList(new ArrayList());

    public DebugKeylineDecoration() {
        keylinePaint.setStrokeWidth(5.0f);
        // These are only starting values; onDrawOver sets the stroke width on each draw and the
        // color for each keyline.
        keylinePaint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent) {
        keylinePaint.setStrokeWidth(
                parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (KeylineItem keyline : keylines) {
            keyline.getClass();
            ThreadLocal tempArray = ColorHelper.tempArray;
            // Blend of magenta and blue with a blue share of zero
            float fraction = 1.0f - 0.0f;
            // With a share of 0 every channel takes the value of the second constant, which is the
            // same color the constructor set.
            float alpha = Color.alpha(-16776961) * 0.0f + Color.alpha(-65281) * fraction;
            float red = Color.red(-16776961) * 0.0f + Color.red(-65281) * fraction;
            float green = Color.green(-16776961) * 0.0f + Color.green(-65281) * fraction;
            float blue = Color.blue(-16776961) * 0.0f + Color.blue(-65281) * fraction;
            keylinePaint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            boolean horizontal = ((CarouselLayoutManager) parent.getLayoutManager()).E0();
            float startY = 0.0f;
            keyline.getClass();
            CarouselLayoutManager layoutManager = (CarouselLayoutManager) parent.getLayoutManager();
            float startX;
            float endX;
            float endY;
            // When E0() is true the line runs along y from getStartOffset to getEndOffset at x 0.
            // Otherwise it runs along x from getStartEdge to getEndEdge at y 0, with startY left
            // at 0. No keyline field is read, so every keyline draws the same line.
            if (horizontal) {
                startY = layoutManager.p.getStartOffset();
                endY = ((CarouselLayoutManager) parent.getLayoutManager()).p.getEndOffset();
                startX = 0.0f;
                endX = 0.0f;
            } else {
                startX = layoutManager.p.getStartEdge();
                endX = ((CarouselLayoutManager) parent.getLayoutManager()).p.getEndEdge();
                endY = 0.0f;
            }
            c.drawLine(
                    startX,
                    startY,
                    endX,
                    endY,
                    keylinePaint);
        }
    }
}
