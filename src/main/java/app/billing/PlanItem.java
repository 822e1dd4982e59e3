package app.billing;

import purchases.ProductDetails;
import purchases.SubscriptionOffer;

/**
 * savePercent always starts at 0. selected is changed in place when a plan is tapped.
 */
public final class PlanItem {
    public final SubscriptionOffer offer;
    public final ProductDetails productDetails;
    public int savePercent;
    public boolean selected;

    public PlanItem(SubscriptionOffer offer, ProductDetails productDetails, boolean selected) {
        this.offer = offer;
        this.productDetails = productDetails;
        this.savePercent = 0;
        this.selected = selected;
    }
}
