/*
 * Holds the option list, a selection flag and the index of the selected option for the frequency
 * method screen, and writes confirmed choices into the shared settings.
 */
package app.frequency2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.education.QuizOptionAdapter;

import java.util.ArrayList;

public final class FrequencyMethodViewModel extends ViewModel {
    public final MutableLiveData optionsLiveData = new MutableLiveData();
    public final MutableLiveData selectionLiveData = new MutableLiveData();
    /**
     * -1 means no option is selected.
     */
    public int selectedIndex = -1;
    public app.frequency.FrequencyViewModel frequencySettings;

    public final void setSelected(QuizOptionAdapter quizOptionAdapter, int i, boolean z, boolean z2) {
        MutableLiveData options = this.optionsLiveData;
        // Before the option list is published this call does nothing; afterwards i must be a valid
        // list index.
        if (options.getValue() != null) {
            ((FrequencyOption) ((ArrayList) options.getValue()).get(i)).selected = z;
            quizOptionAdapter.notifyItemChanged(i);
            // Set on deselection too, so callers that deselect must follow up with a selecting
            // call.
            this.selectedIndex = i;
            // only a confirmed selection is stored in the shared settings
            if (z && z2) {
                this.frequencySettings.choice = i;
            }
        }
    }
}
