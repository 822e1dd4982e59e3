// Stand-in for Play Billing: QueryProductDetailsParams, the products a details query asks about.
package params;

import java.util.List;

import app.receiver.ProductQueryBuilder;

public final class ProductQuery {
    public final List productList;

    public ProductQuery(ProductQueryBuilder builder) {
        this.productList = (List) builder.productList;
    }
}
