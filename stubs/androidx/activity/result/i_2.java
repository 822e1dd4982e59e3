// Stand-in for Play Billing: BillingFlowParams.SubscriptionUpdateParams (under an AndroidX Activity name), the subscription a purchase replaces.
package androidx.activity.result;

public final class i_2 {
    public final Object kind;
    /** The old purchase token. */
    public Object A;
    /** The original external transaction id. */
    public Object B;
    /** The proration mode. */
    public int y;
    /** The replacement mode. */
    public int z;

    public i_2(Object kind) {
        this.kind = kind;
    }

    public int g() {
        return y;
    }

    public int i() {
        return z;
    }
}
