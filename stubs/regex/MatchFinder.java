// Stand-in for Kotlin stdlib: finds the first of several delimiters, as split(vararg delimiters) does.
package regex;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/** The next delimiter at or after the index, as (index, length), or null when none is left. */
public final class MatchFinder implements Function2<CharSequence, Integer, Pair<Integer, Integer>> {
    public final String[] delimiters;

    public MatchFinder(String... delimiters) {
        this.delimiters = delimiters;
    }

    @Override
    public Pair<Integer, Integer> invoke(CharSequence input, Integer fromIndex) {
        String text = input.toString();
        Pair<Integer, Integer> best = null;
        for (String delimiter : delimiters) {
            int index = text.indexOf(delimiter, fromIndex);
            if (index >= 0 && (best == null || index < best.getFirst())) {
                best = new Pair<>(index, delimiter.length());
            }
        }
        return best;
    }
}
