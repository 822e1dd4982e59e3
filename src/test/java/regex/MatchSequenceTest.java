/*
 * Splits strings on ',' or ';' with MatchSequence and checks the pieces and the limit.
 */
package regex;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.IntRange;

import org.junit.Test;

public class MatchSequenceTest {
    private static List<String> split(String input, int limit) {
        List<String> parts = new ArrayList<>();
        Iterator<IntRange> ranges = new MatchSequence(input, 0, limit, new MatchFinder(",", ";")).iterator();
        while (ranges.hasNext()) {
            IntRange range = ranges.next();
            // IntRange is inclusive, hence +1; the empty piece in "a,b;,c" has first 4 and last 3,
            // giving substring(4, 4).
            parts.add(input.substring(range.getFirst(), range.getLast() + 1));
        }
        return parts;
    }

    @Test
    public void splitsBetweenDelimitersUpToTheLimit() {
        assertEquals(Arrays.asList("a", "b", "", "c"), split("a,b;,c", 0));
        // With limit 2 the second piece keeps the rest unsplit; 0 sets no limit.
        assertEquals(Arrays.asList("a", "b;,c"), split("a,b;,c", 2));
        assertEquals(Arrays.asList(""), split("", 0));
    }
}
