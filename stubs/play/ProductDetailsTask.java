// Stand-in for Play Billing: the product-details query run on the client's thread; with no billing service it answers with the connection result and no details.
package play;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import billingclient.BillingClientImpl;
import listeners.ProductDetailsHandler;
import params.ProductQuery;

public final class ProductDetailsTask implements Callable {
    public final BillingClientImpl client;
    public final ProductQuery query;
    public final ProductDetailsHandler listener;
    public final int kind;

    public ProductDetailsTask(BillingClientImpl client, ProductQuery query, ProductDetailsHandler listener, int kind) {
        this.client = client;
        this.query = query;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        listener.onResult(client.connectionResult(), new ArrayList());
        return null;
    }
}
