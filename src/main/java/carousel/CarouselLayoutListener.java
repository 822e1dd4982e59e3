/*
 * Watches a view's bounds for a CarouselLayoutManager. When any of the four edges changes, it
 * posts a d_2 task, built from 18 and the manager, to the view's message queue.
 */
package carousel;

import android.view.View;

import androidx.activity.d_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutListener(CarouselLayoutManager carouselLayoutManager, int kind) {
        this.kind = kind;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both cases run the same steps, so the kind value does not change what this listener
        // does.
        switch (this.kind) {
            case 0:
                // getClass() throws NullPointerException for a null manager before any bounds are
                // compared.
                layoutManager.getClass();
                // Unchanged bounds post nothing, so layout passes that keep the same size add no
                // work.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    v.post(new d_2(18, layoutManager));
                }
                break;
            default:
                layoutManager.getClass();
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    v.post(new d_2(18, layoutManager));
                }
                break;
        }
    }
}
