/*
 * Checks how BidiFormatter wraps text against an LTR or RTL context and how it scans entry and
 * exit directions. It also checks that TextPaintParams compare paint settings rather than paint
 * identity. HEBREW holds four right-to-left letters.
 */
package text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class BidiFormatterTest {
    private static final String HEBREW = "\u05e9\u05dc\u05d5\u05dd";

    @Test
    public void unicodeWrapMarksTextAgainstItsContext() {
        FixedDirectionHelper firstStrong = DirectionHeuristics.FIRSTSTRONG_LTR;
        // Hebrew text in an LTR context comes back inside RLE and PDF with an LRM on each side.
        assertEquals("\u200e\u202b" + HEBREW + "\u202c\u200e",
                BidiFormatter.LTR_INSTANCE.unicodeWrap(HEBREW, firstStrong).toString());
        // Text matching the context direction comes back unchanged.
        assertEquals("abc", BidiFormatter.LTR_INSTANCE.unicodeWrap("abc", firstStrong).toString());
        // LTR text that ends RTL gets a trailing LRM in an LTR context.
        assertEquals("abc " + HEBREW + "\u200e",
                BidiFormatter.LTR_INSTANCE.unicodeWrap("abc " + HEBREW, firstStrong).toString());
        // In an RTL context LTR text gets LRE and PDF around it and an RLM on each side.
        assertEquals("\u200f\u202aabc\u202c\u200f", BidiFormatter.RTL_INSTANCE.unicodeWrap("abc", firstStrong).toString());
    }

    @Test
    public void entryAndExitDirectionsFollowTheFirstAndLastStrongCharacters() {
        // -1 here follows from the first strong character, 'a', being left-to-right; the exit's 1
        // comes from the trailing Hebrew.
        assertEquals(-1, BidiFormatter.getEntryDirection("abc " + HEBREW));
        assertEquals(1, BidiFormatter.getExitDirection("abc " + HEBREW));
        // Digits are weak, so the Hebrew after them decides; with no strong character at all the
        // result is 0.
        assertEquals(1, BidiFormatter.getEntryDirection("12 " + HEBREW));
        assertEquals(0, BidiFormatter.getEntryDirection("123"));
        // An LRE embedding decides the entry direction of the text it opens.
        assertEquals(-1, BidiFormatter.getEntryDirection("\u202a" + HEBREW + "\u202c"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textPaintParamsCompareSettingsNotPaintObjects() {
        TextPaint first = new TextPaint();
        TextPaint second = new TextPaint();
        first.setTextSize(20f);
        second.setTextSize(20f);
        TextPaintParams params = new TextPaintParams(first, TextDirectionHeuristics.LTR, 1, 0);
        assertEquals(params, new TextPaintParams(second, TextDirectionHeuristics.LTR, 1, 0));
        assertEquals(params.hashCode(), new TextPaintParams(second, TextDirectionHeuristics.LTR, 1, 0).hashCode());
        assertNotEquals(params, new TextPaintParams(second, TextDirectionHeuristics.RTL, 1, 0));
        second.setElegantTextHeight(!first.isElegantTextHeight());
        assertNotEquals(params, new TextPaintParams(second, TextDirectionHeuristics.LTR, 1, 0));
        second.setTextSize(21f);
        assertNotEquals(params, new TextPaintParams(second, TextDirectionHeuristics.LTR, 1, 0));
    }
}
