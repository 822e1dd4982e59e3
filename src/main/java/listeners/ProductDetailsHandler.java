package listeners;

import androidx.lifecycle.MutableLiveData;

import app.billing.PlanItem;
import app.billing.StatusObserver;
import app.support.AppUtils;

import java.util.ArrayList;
import java.util.List;

import purchases.ProductDetails;
import purchases.SubscriptionOffer;
import purchases.SubscriptionPhase;
import results.ActionListener;

/**
 * Receives the answer to the paywall's product query: each subscription offer becomes a PlanItem,
 * the first one selected, and the list goes to the paywall. The observer learns whether any plan
 * came back.
 */
public final class ProductDetailsHandler {
    public final StatusObserver observer;
    public final MutableLiveData plans;

    public ProductDetailsHandler(AppUtils owner, StatusObserver observer, MutableLiveData plans, int kind) {
        this.observer = observer;
        this.plans = plans;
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
            // A yearly plan shows what it saves against twelve months of the monthly plan.
            long monthlyPrice = 0;
            for (Object item : planItems) {
                SubscriptionPhase phase = recurringPhase((PlanItem) item);
                if (phase.billingPeriod.equals("P1M")) {
                    monthlyPrice = phase.price;
                }
            }
            for (Object item : planItems) {
                SubscriptionPhase phase = recurringPhase((PlanItem) item);
                if (monthlyPrice > 0 && phase.billingPeriod.equals("P1Y")) {
                    ((PlanItem) item).savePercent = (int) Math.round(100 - 100.0 * phase.price / (12 * monthlyPrice));
                }
            }
            plans.setValue(planItems);
        }
        observer.onComplete(!planItems.isEmpty());
    }

    /** The phase billed after any trial: the offer's last. */
    private static SubscriptionPhase recurringPhase(PlanItem item) {
        ArrayList phases = item.offer.phases.items;
        return (SubscriptionPhase) phases.get(phases.size() - 1);
    }
}
