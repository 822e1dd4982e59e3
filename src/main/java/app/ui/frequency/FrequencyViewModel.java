package app.ui.frequency;

import androidx.lifecycle.ViewModel;

import app.frequency.FrequencyModuleImpl;

public final class FrequencyViewModel extends ViewModel {
    /**
     * Stays null until FrequencyFrontFragment assigns it.
     */
    public FrequencyModuleImpl settings;
}
