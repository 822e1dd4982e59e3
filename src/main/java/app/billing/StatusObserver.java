/*
 * Receives Boolean results and writes them into PaywallViewModel's LiveData, which PaywallObserver
 * then shows. Kind 0 is the product query callback: it ends loading and posts showError on
 * failure. Any other kind posts showError on failure and hides the purchase spinner in every case.
 */
package app.billing;

import listeners.AdLoadListener;

public final class StatusObserver implements AdLoadListener {
    public final int kind;
    public final PaywallViewModel viewModel;

    public StatusObserver(PaywallViewModel paywallViewModel, int i) {
        this.kind = i;
        this.viewModel = paywallViewModel;
    }

    @Override
    public final void onComplete(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                this.viewModel.loading.setValue(false);
                // On success nothing more is posted here; the plans themselves arrive through the
                // plans LiveData.
                if (!bool.booleanValue()) {
                    this.viewModel.showError.setValue(true);
                    return;
                }
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                PaywallViewModel paywallViewModel = this.viewModel;
                paywallViewModel.getClass();
                if (!bool2.booleanValue()) {
                    paywallViewModel.showError.setValue(true);
                }
                paywallViewModel.progressVisible.setValue(false);
                return;
        }
    }
}
