// Stand-in for Play Billing: PurchasesUpdatedListener and AcknowledgePurchaseResponseListener in one.
package purchases;

import java.util.List;

import results.ActionListener;

public interface PurchaseListener {
    void onSetupFinished(ActionListener result);

    void onPurchasesUpdated(ActionListener result, List purchases);
}
