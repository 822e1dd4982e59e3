/*
 * Checks the edge values the carousel layout manager reports for a padded list in each
 * orientation. It also checks that the layout listener posts a refresh only when a view's bounds
 * change.
 */
package carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarouselEdgeInfoTest {
    private final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());

    @Test
    public void edgesFollowTheOrientationAndPaddings() {
        // Paddings are left 1, top 2, right 3 and bottom 4 on a 100 by 50 list.
        list.setPadding(1, 2, 3, 4);
        list.layout(0, 0, 100, 50);
        // In orientation 0, offsets 0 and 50 span the full height, and edges 1 and 97 (100 minus
        // the right padding 3) lie inside the side paddings.
        CarouselEdgeInfo horizontal = new CarouselLayoutManager(list, 0).p;
        assertEquals(0, horizontal.getStartOffset());
        assertEquals(50, horizontal.getEndOffset());
        assertEquals(1, horizontal.getStartEdge());
        assertEquals(97, horizontal.getEndEdge());
        // In orientation 1, offsets 2 and 46 (50 minus the bottom padding 4) lie inside the top
        // and bottom paddings, and the end edge is the full width 100.
        CarouselEdgeInfo vertical = new CarouselLayoutManager(list, 1).p;
        assertEquals(2, vertical.getStartOffset());
        assertEquals(46, vertical.getEndOffset());
        assertEquals(100, vertical.getEndEdge());
        assertEquals(0, vertical.getEdgeOffset());
    }

    @Test
    public void layoutListenerRefreshesOnlyWhenTheBoundsMove() {
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(list, 0);
        List<Runnable> posted = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean post(Runnable action) {
                return posted.add(action);
            }
        };
        CarouselLayoutListener listener = new CarouselLayoutListener(layoutManager, 0);
        // Old and new bounds are both 0,0,10,10, so nothing is posted.
        listener.onLayoutChange(view, 0, 0, 10, 10, 0, 0, 10, 10);
        assertTrue(posted.isEmpty());
        // The list is resized first, so the posted refresh sees 80 by 40.
        list.layout(0, 0, 80, 40);
        // The right edge moves from 10 to 20, so one runnable is posted to the view; running it
        // leaves n and o at 80 and 40.
        listener.onLayoutChange(view, 0, 0, 20, 10, 0, 0, 10, 10);
        posted.get(0).run();
        assertEquals(80, layoutManager.n);
        assertEquals(40, layoutManager.o);
    }
}
