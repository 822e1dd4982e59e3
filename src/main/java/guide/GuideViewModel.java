package guide;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The guide's state: the page shown (Integer) and the next button's label (String).
 */
public final class GuideViewModel extends ViewModel {
    public final MutableLiveData pageIndex = new MutableLiveData();
    public final MutableLiveData nextText = new MutableLiveData();
}
