// Stand-in for Play Billing: ProductDetailsParams.Builder.
package app.prefs;

public final class ProductDetailsParamsBuilder {
    public final Object kind;
    /** The purchases.ProductDetails to buy. */
    public Object productDetails;
    public String offerToken;

    public ProductDetailsParamsBuilder(Object kind) {
        this.kind = kind;
    }
}
