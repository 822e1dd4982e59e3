package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.warkiz.widget.IndicatorSeekBar;

import analytics.Analytics;
import app.frequency3.FrequencyToneFragment;

/**
 * The app's merged text watcher; kind picks the screen it serves.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextChangeWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 2: {
                // Frequency check, typed tone: a number typed by the user (not set by the
                // fragment's own update) selects it and moves the slider to it.
                FrequencyToneFragment fragment = (FrequencyToneFragment) target;
                if (fragment.takesUserInput) {
                    int value;
                    try {
                        value = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    fragment.viewModel.selectedFrequency = value;
                    fragment.takesUserInput = false;
                    ((IndicatorSeekBar) fragment.binding.badgeText).setProgress(value);
                    fragment.takesUserInput = true;
                    Analytics.logEvent(fragment.activity, 14, new String[]{"Tone"}, new String[]{String.valueOf(value)});
                }
                break;
            }
        }
    }
}
