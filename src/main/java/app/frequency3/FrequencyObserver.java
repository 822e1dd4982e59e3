/*
 * Reacts to the tone view model's LiveData, with behaviour chosen by mode. Mode 0 receives a
 * frequency and writes it into the seek bar and the text field. Mode 1 receives the playing flag
 * and runs the root background's TransitionDrawable forward or back over 200 ms.
 */
package app.frequency3;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.warkiz.widget.IndicatorSeekBar;

public final class FrequencyObserver implements Observer {
    public final int mode;
    public final FrequencyToneFragment fragment;

    public FrequencyObserver(FrequencyToneFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object a) {
        int mode = this.mode;
        FrequencyToneFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                Integer num = (Integer) a;
                // The flag is false only during these two writes, so code that reads it can tell
                // these updates from user edits.
                fragment.takesUserInput = false;
                ((IndicatorSeekBar) fragment.binding.badgeText).setProgress(num);
                ((EditText) fragment.binding.priceText).setText(String.valueOf(num));
                fragment.takesUserInput = true;
                return;
            default:
                Boolean bool = (Boolean) a;
                Drawable background = ((RelativeLayout) fragment.binding.layoutRoot).getBackground();
                // Requires the background to be a TransitionDrawable, otherwise the cast throws
                // ClassCastException.
                TransitionDrawable transitionDrawable = (TransitionDrawable) background;
                if (bool) {
                    transitionDrawable.startTransition(200);
                } else {
                    transitionDrawable.reverseTransition(200);
                }
        }
    }
}
