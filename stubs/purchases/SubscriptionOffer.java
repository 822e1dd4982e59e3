// Stand-in for Play Billing: a subscription offer with its token and pricing phases.
package purchases;

public final class SubscriptionOffer {
    public final PricingPhases phases;
    /** Names the offer when it is bought. */
    public String offerToken;

    public SubscriptionOffer(PricingPhases phases) {
        this.phases = phases;
    }
}
