package app.listeners;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import analytics.Analytics;
import app.frequency3.FrequencyFragment;

/**
 * The app's merged seek bar listener; kind picks the screen it serves.
 */
public final class SeekBarListener implements OnSeekChangeListener {
    public final int kind;
    public final Object target;

    public SeekBarListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSeeking(SeekParams seekParams) {
        switch (kind) {
            case 7: {
                // Frequency check, typed tone: a move of the slider by the user (not by the
                // fragment's own update) selects its value and shows it in the text field.
                FrequencyFragment fragment = (FrequencyFragment) target;
                if (fragment.isUpdatingSeek) {
                    fragment.viewModel.selectedFrequency = seekParams.progress;
                    fragment.viewModel.frequencyLiveData.h(seekParams.progress);
                    Analytics.logEvent(fragment.activity, 14, new String[]{"Tone"}, new String[]{String.valueOf(seekParams.progress)});
                }
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
