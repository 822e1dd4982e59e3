package app.progress;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model whose inProgress value a background task sets (see app.ui.library.BackgroundTask and
 * UiUpdateTask).
 */
public final class ProgressViewModel extends ViewModel {
    public final MutableLiveData inProgress = new MutableLiveData();
}
