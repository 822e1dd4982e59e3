/*
 * Robolectric tests of the guide screen, which pages through tips from the guide_headers and
 * guide_tips arrays using a next button. Finishing from the last page stores the guide as seen
 * under the "guide" preference, while skip leaves without storing it; one test also checks the
 * last page's layout at each phone size.
 */
package com.melvilor.moonie.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.main.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    private GuideActivity activity;

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void nextRunsThroughTheTipsAndFinishingStoresTheGuideAsSeen() {
        activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        String[] headers = activity.getResources().getStringArray(R.array.guide_headers);
        String[] tips = activity.getResources().getStringArray(R.array.guide_tips);
        // Each page's header must match the array at the same index, and the pager's first child
        // must be the current tip's text view; next is tapped on every page but the last.
        for (int page = 0; page < tips.length; page++) {
            assertEquals(headers[page], text(R.id.header));
            TextView shown = (TextView) ((ViewGroup) activity.findViewById(R.id.view_pager)).getChildAt(0);
            assertEquals(tips[page], shown.getText().toString());
            if (page < tips.length - 1) {
                assertEquals(activity.getString(R.string.next_tip), text(R.id.btn_next_text));
                tap(R.id.btn_next);
            }
        }
        // On the last page the button reads finish and skip is hidden, and the activity only
        // finishes on this final tap.
        assertEquals(activity.getString(R.string.guide_finish), text(R.id.btn_next_text));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_skip).getVisibility());
        assertFalse(activity.isFinishing());
        tap(R.id.btn_next);
        assertTrue(activity.isFinishing());
        // "no" is passed as the default, so this passes only if the finish wrote "yes".
        assertEquals("yes", Prefs.getString(activity, "guide", "no"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLastPageShowsItsTipAndFinishApartFromCloseAtPhoneSizes() {
        for (String size : MainActivityTest.SIZES) {
            RuntimeEnvironment.setQualifiers("+" + size);
            activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
            // Starting the count at 1 taps next one time fewer than there are tips, landing on the
            // last page.
            for (int page = 1; page < activity.getResources().getStringArray(R.array.guide_tips).length; page++) {
                tap(R.id.btn_next);
            }
            // The tip view must be shown whole, and finish must not overlap close.
            MainActivityTest.shown(((ViewGroup) activity.findViewById(R.id.view_pager)).getChildAt(0));
            Rect finish = MainActivityTest.shown(activity.findViewById(R.id.btn_next));
            assertFalse(Rect.intersects(finish, MainActivityTest.shown(activity.findViewById(R.id.btn_close))));
        }
    }

    @Test
    public void skipLeavesWithoutMarkingTheGuideAsSeen() {
        activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        tap(R.id.btn_skip);
        assertTrue(activity.isFinishing());
        // Still the default "no", so skip stores nothing.
        assertEquals("no", Prefs.getString(activity, "guide", "no"));
    }
}
