package app.billing;

import purchases.ProductDetails;
import purchases.SubscriptionOffer;

/**
 * index always starts at 0. selected is changed in place when a plan is tapped.
 */
public final class PlanItem {
    public final SubscriptionOffer productDetails;
    public final ProductDetails offerDetails;
    public int index;
    public boolean selected;

    public PlanItem(SubscriptionOffer productDetails, ProductDetails offerDetails, boolean selected) {
        this.productDetails = productDetails;
        this.offerDetails = offerDetails;
        this.index = 0;
        this.selected = selected;
    }
}
