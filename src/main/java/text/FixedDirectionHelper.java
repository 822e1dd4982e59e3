/*
 * Direction heuristic with a fixed fallback. The strategy becomes the base class delegate; the
 * base class's isDirectionRtl asks it first and returns rtl when there is no strategy or the
 * strategy is undecided. The pooling and sample-buffer hooks that the base class declares are
 * rejected here.
 */
package text;

import algorithms.FirstStrongAlgorithm;

import keys.PoolKey;

import media.SampleBuffer;

public final class FixedDirectionHelper extends RecyclingDirectionHelper {

    public final boolean rtl;

    public FixedDirectionHelper(FirstStrongAlgorithm strategy, boolean rtl) {
        super(strategy);
        this.rtl = rtl;
    }

    @Override
    public final boolean isRtlFallback() {
        return rtl;
    }

    // Pooling and buffer handling are not used by a direction heuristic.
    @Override
    public PoolKey createRecycled() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean handleInput(SampleBuffer buffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean handleOutput(long timeUs, SampleBuffer buffer) {
        throw new UnsupportedOperationException();
    }
}
