// Stand-in for Play Billing: BillingFlowParams.ProductDetailsParams, the product and offer one launch buys.
package app.playbilling;

import app.prefs.ProductDetailsParamsBuilder;
import purchases.ProductDetails;

public final class ProductDetailsParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductDetailsParams(ProductDetailsParamsBuilder builder) {
        this.productDetails = (ProductDetails) builder.productDetails;
        this.offerToken = builder.offerToken;
    }
}
