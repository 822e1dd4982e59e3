// Stand-in for Play Billing: QueryProductDetailsParams.Product.Builder.
package app.prefs;

public final class ProductSpecBuilder {
    public String productId;
    public String productType;

    public ProductSpecBuilder(Object unused) {
    }
}
