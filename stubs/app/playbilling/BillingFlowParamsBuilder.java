// Stand-in for Play Billing: BillingFlowParams, what one purchase launch asks for.
package app.playbilling;

public final class BillingFlowParamsBuilder {
    public final int kind;
    public boolean hasPackageName;
    public String accountId;
    public String profileId;
    /** The subscription update (androidx.activity.result.i_2). */
    public Object subscriptionUpdate;
    /** An ArrayList of SkuDetails. */
    public Object skuDetailsList;
    public boolean offerPersonalized;
    /** The ProductDetailsParams, as an immutable list (play_billing.e_2). */
    public Object productDetailsParamsList;

    public BillingFlowParamsBuilder(int kind) {
        this.kind = kind;
    }
}
