package regex;

import functions.MatchNext;

import java.util.Iterator;

import checks.Checks;

import sequences.Sequence;

/**
 * iterator returns a new MatchIterator on each call.
 */
public final class MatchSequence implements Sequence {
    public final int limit;
    public final CharSequence input;
    public final int startIndex;
    public final MatchNext nextSearch;

    public MatchSequence(CharSequence charSequence, int startIndex, int limit, MatchFinder matchFinder) {
        // input may not be null; the other arguments are stored unchecked.
        Checks.checkNotNullParameter(charSequence, "input");
        this.input = charSequence;
        this.startIndex = startIndex;
        this.limit = limit;
        this.nextSearch = matchFinder;
    }

    @Override
    public final Iterator iterator() {
        return new MatchIterator(this);
    }
}
