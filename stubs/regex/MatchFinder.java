// Stand-in for Kotlin stdlib: finds the first of several delimiters, as split(vararg delimiters) does.
package regex;

import functions.MatchNext;

public final class MatchFinder implements MatchNext {
    public final String[] delimiters;

    public MatchFinder(String... delimiters) {
        this.delimiters = delimiters;
    }

    @Override
    public int[] find(CharSequence input, int fromIndex) {
        String text = input.toString();
        int[] best = null;
        for (String delimiter : delimiters) {
            int index = text.indexOf(delimiter, fromIndex);
            if (index >= 0 && (best == null || index < best[0])) {
                best = new int[] {index, delimiter.length()};
            }
        }
        return best;
    }
}
