// Stand-in for Play Billing: one pricing phase of a subscription offer.
package purchases;

public final class SubscriptionPhase {
    public final String formattedPrice;
    /** In micros: 1000000 is one unit of the currency. */
    public final long price;
    public final String currencyCode;
    /** ISO 8601 period, such as P1M or P1Y. */
    public final String billingPeriod;

    public SubscriptionPhase(String formattedPrice, long price, String currencyCode, String billingPeriod) {
        this.formattedPrice = formattedPrice;
        this.price = price;
        this.currencyCode = currencyCode;
        this.billingPeriod = billingPeriod;
    }
}
