// Stand-in for Play Billing: ProductDetails, a product with its subscription offers, as a details query answers them.
package purchases;

import org.json.JSONObject;

import java.util.List;

public final class ProductDetails {
    public final String productId;
    /** "subs" for a subscription. */
    public String productType;
    /** The product's own data (its packageName when it has one). */
    public JSONObject json = new JSONObject();
    /** Tokens that only Play's answers carry; this build never gets one. */
    public final String skuDetailsToken = "";
    public final String serializedDocId = null;
    /** The product's subscription offers (SubscriptionOffer). */
    public List subscriptionOfferDetails;

    public ProductDetails(String productId) {
        this.productId = productId;
    }

    /** The one-time purchase offer, which a subscription does not have. */
    public SubscriptionOffer oneTimeOffer() {
        return null;
    }
}
