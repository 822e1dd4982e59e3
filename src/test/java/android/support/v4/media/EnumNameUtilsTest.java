/*
 * Checks the EnumNameUtils code-to-name and code-to-state mappings under Robolectric: analytics
 * event names, work state names and ordinals, and operation states written to and read back from a
 * View. Codes outside a mapped range are expected to throw NullPointerException instead of
 * returning a value, which the private helper asserts.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnumNameUtilsTest {
    @Test
    public void analyticsEventNamesAreOnePerCodeFromOneToSixtyEight() {
        Set<String> names = new HashSet<>();
        for (int code = 1; code <= 68; code++) {
            names.add(EnumNameUtils.getAnalyticsEventName(code));
        }
        // A set of size 68 shows that no two codes from 1 to 68 share a name.
        assertEquals(68, names.size());
        assertEquals("meditation_started", EnumNameUtils.getAnalyticsEventName(34));
        assertEquals("paywall_opened", EnumNameUtils.getAnalyticsEventName(61));
        assertEquals("lesson_quiz_finished", EnumNameUtils.getAnalyticsEventName(68));
        assertThrowsNull(() -> EnumNameUtils.getAnalyticsEventName(0));
        assertThrowsNull(() -> EnumNameUtils.getAnalyticsEventName(69));
    }

    @Test
    public void workStateNamesOrdinalsAndTerminalStates() {
        assertEquals("SUCCEEDED", EnumNameUtils.getWorkStateName(3));
        assertEquals("CANCELLED", EnumNameUtils.getWorkInfoStateName(6));
        // Code 7 gives the string "null" here, while getWorkStateName(7) below is expected to
        // throw.
        assertEquals("null", EnumNameUtils.getWorkInfoStateName(7));
        assertThrowsNull(() -> EnumNameUtils.getWorkStateName(7));
        assertEquals(0, EnumNameUtils.toOrdinal(1));
        // Code 1 maps to ordinal 0, and code 6 gives -1.
        assertEquals(-1, EnumNameUtils.toOrdinal(6));
        assertTrue(EnumNameUtils.isTerminalState(4));
        assertFalse(EnumNameUtils.isTerminalState(5));
    }

    @Test
    public void operationStatesMapToViewVisibilityAndBack() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(RuntimeEnvironment.getApplication());
        container.addView(view);
        for (int state = 2; state <= 4; state++) {
            EnumNameUtils.applyOperationToView(state, view);
            assertEquals(state, EnumNameUtils.getOperationStateForView(view));
        }
        EnumNameUtils.applyOperationToView(2, view);
        // A view set to state 2 but with alpha 0 reads back as state 4, so the read depends on
        // alpha as well as the state applied.
        view.setAlpha(0f);
        assertEquals(4, EnumNameUtils.getOperationStateForView(view));
        EnumNameUtils.applyOperationToView(1, view);
        assertNull(view.getParent());
    }

    private static void assertThrowsNull(Runnable call) {
        try {
            call.run();
            // fail() throws AssertionError, which the catch does not take, so the test fails if
            // the call returns normally.
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
