// Stand-in for Play Billing: QueryProductDetailsParams.Product, one product to ask about.
package play;

import app.prefs.ProductSpecBuilder;

public final class ProductSpec {
    public final String productId;
    public final String productType;

    public ProductSpec(ProductSpecBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
