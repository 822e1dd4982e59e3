package listeners;

import android.view.View;

import com.melvilor.moonie.ui.frequency.FrequencyActivity;

import app.frequency.FrequencyViewModel;
import app.frequency2.FrequencyMethodFragment;
import app.frequencystep.StepTwoFragment;
import app.ui.frequency.FrequencyFrontFragment;

import breathing2.BreathingListFragment;

/**
 * The app's merged click handler; kind picks the screen and the button it serves.
 */
public final class ScreenButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenButtonClickListener(int kind, Object target) {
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
            case 7: {
                // Frequency check, the top bar's close or back icon: one step back; out of the
                // first step the activity finishes.
                FrequencyActivity activity = (FrequencyActivity) target;
                activity.viewModel.goToStep(activity, activity.viewModel.step - 1);
                break;
            }
            case 8: {
                // Frequency check intro: next goes to the choice of method.
                FrequencyFrontFragment fragment = (FrequencyFrontFragment) target;
                fragment.viewModel.settings.goToStep(fragment.frequencyActivity, 1);
                break;
            }
            case 9: {
                // Frequency check instructions: next goes to the chosen method.
                StepTwoFragment fragment = (StepTwoFragment) target;
                fragment.viewModel.goToStep(fragment.activity, 3);
                break;
            }
            case 10: {
                // Frequency check method choice: next goes on only once a method is chosen.
                FrequencyMethodFragment fragment = (FrequencyMethodFragment) target;
                FrequencyViewModel settings = fragment.viewModel.frequencySettings;
                if (settings.choice != -1) {
                    settings.goToStep(fragment.activity, 2);
                }
                break;
            }
        }
    }
}
