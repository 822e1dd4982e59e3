/*
 * Four shared direction heuristics. LTR and RTL have no strategy and answer with their fixed flag.
 * The FIRSTSTRONG pair run FirstStrongAlgorithm and use the flag only when it gives no answer.
 */
package text;

import algorithms.FirstStrongAlgorithm;

public abstract class DirectionHeuristics {
    public static final FixedDirectionHelper LTR = new FixedDirectionHelper(null, false);
    public static final FixedDirectionHelper RTL = new FixedDirectionHelper(null, true);
    public static final FixedDirectionHelper FIRSTSTRONG_LTR =
            new FixedDirectionHelper(FirstStrongAlgorithm.INSTANCE, false);
    public static final FixedDirectionHelper FIRSTSTRONG_RTL =
            new FixedDirectionHelper(FirstStrongAlgorithm.INSTANCE, true);
}
