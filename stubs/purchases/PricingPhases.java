// Stand-in for Play Billing: the pricing phases of an offer, in the order they are billed.
package purchases;

import java.util.ArrayList;

public final class PricingPhases {
    /** SubscriptionPhase items. */
    public final ArrayList items;

    public PricingPhases(ArrayList items) {
        this.items = items;
    }
}
