// Stand-in for Glide: the shrunk class holding the checkArgument / checkState helpers, a completed-task helper and the popup dim-behind helper.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import tasks.CompletedResult;

public final class d_2 {
    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void h(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void n(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static CompletedResult x(Object result) {
        return new CompletedResult(result);
    }

    /** Dims the window behind a showing popup. */
    public static void u(PopupWindow popupWindow) {
        View container = popupWindow.getContentView().getRootView();
        if (!(container.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        ((WindowManager) container.getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(container, params);
    }
}
