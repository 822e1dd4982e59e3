// Stand-in for Play Billing: QueryProductDetailsParams.Builder.
package app.receiver;

public final class ProductQueryBuilder {
    public Object productList;

    public ProductQueryBuilder(Object unused) {
    }
}
