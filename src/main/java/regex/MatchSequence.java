/*
 * Lazy sequence of regex matches over the input, starting at startIndex with a limit and a finder
 * function. Each call to iterator builds a new MatchIterator from this sequence, so the sequence
 * can be walked more than once.
 */
package regex;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class MatchSequence implements Sequence {
    public final int limit;
    public final CharSequence input;
    public final int startIndex;
    public final Function2 nextSearch;

    public MatchSequence(CharSequence charSequence, int startIndex, int limit, MatchFinder matchFinder) {
        // A null input throws at once, before any field is set.
        Intrinsics.checkNotNullParameter(charSequence, "input");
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
