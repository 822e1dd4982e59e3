// Stand-in for Material Components: the carousel layout manager, with the size, paddings and direction of its RecyclerView.
package com.google.android.material.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import carousel.CarouselEdgeInfo;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    /** Width and height of the RecyclerView. */
    public int n;
    public int o;
    /** The orientation helper; mode 0 is horizontal, 1 vertical. */
    public CarouselEdgeInfo p;
    public RecyclerView view;

    public CarouselLayoutManager(RecyclerView view, int orientation) {
        this.view = view;
        this.p = new CarouselEdgeInfo(orientation, this, orientation);
        n = view.getWidth();
        o = view.getHeight();
    }

    public final int B() {
        return view.getPaddingBottom();
    }

    public final int C() {
        return view.getPaddingLeft();
    }

    public final int D() {
        return view.getPaddingRight();
    }

    public final int E() {
        return view.getPaddingTop();
    }

    public final boolean E0() {
        return p.mode == 0;
    }

    public final boolean F0() {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Takes the view's new size and lays the carousel out again. */
    public final void refreshKeylines() {
        n = view.getWidth();
        o = view.getHeight();
        view.requestLayout();
    }
}
