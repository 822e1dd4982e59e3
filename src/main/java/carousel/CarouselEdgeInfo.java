/*
 * Returns edge and offset values from a CarouselLayoutManager. The mode picks the case: mode 0 and
 * every other mode read different fields and getters of the manager. The kind argument goes only
 * to the AxisHelper constructor.
 */
package carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import orientation.AxisHelper;

/** Edge positions of the carousel's layout manager; the mode selects the axis. */
public final class CarouselEdgeInfo extends AxisHelper {
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselEdgeInfo(int kind, CarouselLayoutManager carouselLayoutManager, int mode) {
        super(kind, null);
        this.mode = mode;
        this.layoutManager = carouselLayoutManager;
    }

    /**
     * Mode 0 returns o as it is; other modes subtract B() from it.
     */
    public final int getEndOffset() {
        int paddingEnd = 0;
        switch (this.mode) {
            case 0:
                paddingEnd = layoutManager.o;
                break;
            default:
                paddingEnd = (layoutManager.o - layoutManager.B());
                break;
        }
        return paddingEnd;
    }

    /**
     * Only mode 0 has a case here, returning C(); any other mode returns 0.
     */
    public final int getStartEdge() {
        int paddingStart = 0;
        switch (this.mode) {
            case 0:
                paddingStart = layoutManager.C();
                break;
        }
        return paddingStart;
    }

    /**
     * Mode 0 subtracts D() from n; other modes return n unchanged.
     */
    public final int getEndEdge() {
        int paddingEnd = 0;
        switch (this.mode) {
            case 0:
                paddingEnd = (layoutManager.n - layoutManager.D());
                break;
            default:
                paddingEnd = (layoutManager.n - 0);
                break;
        }
        return paddingEnd;
    }

    /**
     * Mode 0 delegates to getStartOffset, which gives 0 for that mode, so the result there is
     * always 0. Other modes choose by F0(). For example, in mode 1 with F0() true the result is n,
     * and with F0() false it is 0, because getStartEdge has no case for mode 1.
     */
    public final int getEdgeOffset() {
        int r;
        switch (this.mode) {
            case 0:
                r = getStartOffset();
                break;
            default:
                r = layoutManager.F0() ? getEndEdge() : getStartEdge();
                break;
        }
        return r;
    }

    /**
     * Mode 0 gives 0; other modes read E() from the manager.
     */
    public final int getStartOffset() {
        int paddingStart = 0;
        switch (this.mode) {
            case 0:
                paddingStart = 0;
                break;
            default:
                paddingStart = layoutManager.E();
                break;
        }
        return paddingStart;
    }
}
