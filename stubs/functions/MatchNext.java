// Stand-in for Kotlin stdlib: finds the next delimiter of a delimited-ranges sequence.
package functions;

public interface MatchNext {
    /** Returns {index, length} of the next delimiter at or after fromIndex, or null when none is left. */
    int[] find(CharSequence input, int fromIndex);
}
