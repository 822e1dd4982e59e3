package app.soundlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model whose sounds value a background task sets (see app.ui.library.BackgroundTask and
 * UiUpdateTask).
 */
public final class SoundListModel extends ViewModel {
    public final MutableLiveData sounds = new MutableLiveData();
}
