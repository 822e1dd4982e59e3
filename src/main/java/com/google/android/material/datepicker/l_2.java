package com.google.android.material.datepicker;

import android.view.View;

import breathing2.BreathingListFragment;

/**
 * The app's merged click handler; kind picks the screen and the button it serves.
 */
public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6: {
                // Breathing list: close leaves the breathing screen.
                BreathingListFragment fragment = (BreathingListFragment) target;
                fragment.activity.finish();
                break;
            }
        }
    }
}
