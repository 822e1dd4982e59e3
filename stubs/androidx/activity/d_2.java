// Stand-in for Material Components: the posted refresh of a carousel's keylines (kind 18).
package androidx.activity;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((CarouselLayoutManager) target).refreshKeylines();
    }
}
