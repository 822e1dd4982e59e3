package listeners;

import androidx.activity.OnBackPressedCallback;

import com.melvilor.moonie.ui.frequency.FrequencyActivity;

/**
 * The app's merged back-press handler; kind picks the screen it serves.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressHandler(int kind, Object target, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 1: {
                // Frequency check: back goes one step back; out of the first step the activity
                // finishes.
                FrequencyActivity activity = (FrequencyActivity) target;
                activity.viewModel.goToStep(activity, activity.viewModel.step - 1);
                break;
            }
        }
    }
}
