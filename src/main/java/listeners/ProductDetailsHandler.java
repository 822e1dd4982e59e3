package listeners;

import androidx.lifecycle.MutableLiveData;

import app.billing.PlanItem;
import app.billing.StatusObserver;
import app.support.AppUtils;

import java.util.ArrayList;
import java.util.List;

import purchases.ProductDetails;
import purchases.SubscriptionOffer;
import results.ActionListener;

/**
 * Receives the answer to the paywall's product query: each subscription offer becomes a PlanItem,
 * the first one selected, and the list goes to the paywall. The observer learns whether any plan
 * came back.
 */
public final class ProductDetailsHandler {
    public final AppUtils owner;
    public final StatusObserver observer;
    public final MutableLiveData plans;
    public final int kind;

    public ProductDetailsHandler(AppUtils owner, StatusObserver observer, MutableLiveData plans, int kind) {
        this.owner = owner;
        this.observer = observer;
        this.plans = plans;
        this.kind = kind;
    }

    public final void onResult(ActionListener result, List productDetailsList) {
        ArrayList planItems = new ArrayList();
        if (result.code == 0) {
            for (Object product : productDetailsList) {
                ProductDetails details = (ProductDetails) product;
                for (Object offer : details.subscriptionOfferDetails) {
                    planItems.add(new PlanItem((SubscriptionOffer) offer, details, planItems.isEmpty()));
                }
            }
            plans.h(planItems);
        }
        observer.onComplete(!planItems.isEmpty());
    }
}
