/*
 * Handles clicks on the tone-frequency screen, with behaviour chosen by the mode given at
 * construction. Mode 0 confirms the choice. With a frequency selected, it saves the value to
 * preferences under "frequency", moves the shared flow to step 4, logs an analytics event and
 * toasts the value. With no selection, it toasts a not-selected message. Any other mode plays a
 * tone through the view model's PlaybackService and marks playback as started in playingLiveData.
 */
package app.frequency3;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import androidx.appcompat.app.AppCompatActivity;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.frequency.FrequencyActivity;

import analytics.Analytics;

import storage.Prefs;

import java.util.Objects;

public final class FrequencyClickListener implements View.OnClickListener {
    public final int mode;
    public final FrequencyToneFragment fragment;

    public FrequencyClickListener(FrequencyToneFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        FrequencyToneFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                Objects.requireNonNull(view);
                FrequencyToneViewModel viewModel = fragment.viewModel;
                // -1 is the no-selection value that onCreateView sets when the view is created.
                boolean hasSelection = viewModel.selectedFrequency != -1;
                AppCompatActivity hostActivity = fragment.activity;
                String resources;
                if (hasSelection) {
                    FrequencyActivity frequencyActivity = fragment.activity;
                    Prefs.putInt(viewModel.selectedFrequency, frequencyActivity, "frequency");
                    viewModel.sharedViewModel.goToStep(frequencyActivity, 4);
                    Analytics.logEvent(frequencyActivity, 15, new String[]{"Tone"}, new String[]{String.valueOf(viewModel.selectedFrequency)});
                    hostActivity = fragment.activity;
                    String string = frequencyActivity.getResources().getString(R.string.selected_frequency);
                    resources = string + " " + fragment.viewModel.selectedFrequency;
                } else {
                    resources = hostActivity.getResources().getString(R.string.toast_frequency_not_selected);
                }
                Toast.makeText(hostActivity, resources, Toast.LENGTH_SHORT).show();
                return;
            default:
                FrequencyToneViewModel viewModel2 = fragment.viewModel;
                int frequency = viewModel2.selectedFrequency;
                // With nothing selected yet, it plays 12000, the value onCreateView first shows,
                // and adopts it as the selection. For example, a first play click sets
                // selectedFrequency from -1 to 12000.
                if (frequency == -1) {
                    viewModel2.toneDriver.play(12000, 5000);
                    viewModel2.selectedFrequency = 12000;
                } else {
                    viewModel2.toneDriver.play(frequency, 5000);
                }
                // After the branch above, selectedFrequency can no longer be -1, so this check
                // always passes here.
                if (viewModel2.selectedFrequency != -1) {
                    MutableLiveData playing = viewModel2.playingLiveData;
                    // Sets true only when the value is null or false, so a repeated play click
                    // does not notify the observers again and restart the background transition.
                    if (playing.getValue() == null || (playing.getValue() != null && !((Boolean) playing.getValue()).booleanValue())) {
                        playing.setValue(true);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
