// Stand-in for Play Billing: the details of an offer that a purchase names.
package purchases;

import java.util.List;

public final class ProductDetails {
    public final String offerToken;
    /** The product's subscription offers (SubscriptionOffer), as a details query answers them. */
    public List subscriptionOfferDetails;

    public ProductDetails(String offerToken) {
        this.offerToken = offerToken;
    }
}
