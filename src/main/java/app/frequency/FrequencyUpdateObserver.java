/*
 * Applies one of three kinds of frequency-screen updates, chosen by the int given at construction:
 * an animated progress bar move, the step counter text, or the navigation icon. The incoming
 * value's runtime type must match that choice, or the cast throws ClassCastException.
 */
package app.frequency;

import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.melvilor.moonie.ui.frequency.FrequencyActivity;

import animation.ProgressBarAnimation;

public final class FrequencyUpdateObserver implements Observer {
    public final int type;
    public final FrequencyActivity activity;

    public FrequencyUpdateObserver(FrequencyActivity frequencyActivity, int i) {
        this.type = i;
        this.activity = frequencyActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int intValue;
        // type 0: progress target, 1: page number, other: navigation icon
        switch (type) {
            case 0:
                int newProgress = ((Integer) obj).intValue();
                // The animation starts from the stored viewModel.progress, which is overwritten on
                // the next line, so it must be built first; for example, 2500 then 5000 animates
                // from 2500 to 5000 over 300 ms.
                Animation anim = new ProgressBarAnimation((ProgressBar) activity.binding.progressBar, activity.viewModel.progress, newProgress);
                activity.viewModel.progress = newProgress;
                anim.setDuration(300);
                ((ProgressBar) activity.binding.progressBar).startAnimation(anim);
                break;
            case 1:
                intValue = ((Integer) obj).intValue();
                ((TextView) activity.binding.stepCounter).setText(intValue + "/" + "4");
                break;
            default:
                Drawable icon = (Drawable) obj;
                ((ImageView) activity.binding.navigationIcon).setImageDrawable(icon);
                break;
        }
    }
}
