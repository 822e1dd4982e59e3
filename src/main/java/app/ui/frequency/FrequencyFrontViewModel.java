/*
 * Fragment view model whose only state is a reference to the shared frequency settings view model.
 */
package app.ui.frequency;

import androidx.lifecycle.ViewModel;

public final class FrequencyFrontViewModel extends ViewModel {
    public app.frequency.FrequencyViewModel settings;
}
