// Stand-in for AndroidX Core: the algorithm that a text direction heuristic asks.
package text;

public interface DirectionAlgorithm {
    /** 0 when the text reads right to left, 1 when left to right, 2 when it cannot tell. */
    int checkRtl(CharSequence text, int count);
}
