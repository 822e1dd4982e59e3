// Stand-in for Play Billing: the call that asks Play's billing service for a buy intent by product id and type; with no service it gets no response bundle.
package app.playbilling;

import java.util.concurrent.Callable;

import billingclient.BillingClientImpl;

public final class PurchaseCallable implements Callable {
    public final BillingClientImpl client;
    public final String productId;
    public final String productType;
    public final int kind;

    public PurchaseCallable(BillingClientImpl client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
