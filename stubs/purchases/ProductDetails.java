// Stand-in for Play Billing: the details of an offer that a purchase names.
package purchases;

public final class ProductDetails {
    public final String offerToken;

    public ProductDetails(String offerToken) {
        this.offerToken = offerToken;
    }
}
