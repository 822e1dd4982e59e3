package app.billing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.support.AppUtils;

/**
 * The LiveData fields are untyped, so observers cast. benefits holds benefit strings, and
 * plans holds the PlanItem list.
 */
public final class PaywallViewModel extends ViewModel {
    public final AppUtils appUtils = new AppUtils();
    public final MutableLiveData benefits = new MutableLiveData();
    public final MutableLiveData plans = new MutableLiveData();
    public final MutableLiveData showError = new MutableLiveData();
    public final MutableLiveData showContent = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData progressVisible = new MutableLiveData();
    public final MutableLiveData buttonText = new MutableLiveData();
    public final MutableLiveData benefitIcon = new MutableLiveData();
}
