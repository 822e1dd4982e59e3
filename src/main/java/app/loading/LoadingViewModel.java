package app.loading;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model whose loading value a background task sets (see app.ui.library.BackgroundTask and
 * UiUpdateTask).
 */
public final class LoadingViewModel extends ViewModel {
    public final MutableLiveData loading = new MutableLiveData();
}
