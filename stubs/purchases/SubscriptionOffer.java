// Stand-in for Play Billing: a subscription offer with its pricing phases.
package purchases;

public final class SubscriptionOffer {
    public final PricingPhases phases;

    public SubscriptionOffer(PricingPhases phases) {
        this.phases = phases;
    }
}
