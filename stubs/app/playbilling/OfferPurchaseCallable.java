// Stand-in for Play Billing: the call that asks Play's billing service for a buy intent with the launch's extra params; with no service it gets no response bundle.
package app.playbilling;

import android.os.Bundle;

import java.util.concurrent.Callable;

import billingclient.BillingClientImpl;

public final class OfferPurchaseCallable implements Callable {
    public final BillingClientImpl client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final BillingFlowParamsBuilder params;
    public final Bundle extraParams;

    public OfferPurchaseCallable(BillingClientImpl client, int apiVersion, String productId, String productType, BillingFlowParamsBuilder params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Object call() {
        return null;
    }
}
