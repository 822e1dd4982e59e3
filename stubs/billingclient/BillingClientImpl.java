// Stand-in for Play Billing: BillingClient, unpaid: with no Play store it never connects, so it offers no product details and no purchases.
package billingclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.l3_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.playbilling.BillingServiceState;
import app.support2.BillingEventFactory;
import billing.BillingSetupListener;
import purchases.PurchaseListener;
import purchases.PurchaseTokenRequest;
import results.ActionListener;

public final class BillingClientImpl {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final String libraryVersion = "7.0.0";
    public final Context context;
    public final PurchaseListener purchaseListener;
    public final l3_2 logger;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public BillingServiceConnection connection;
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean offerTokenSupported;
    public boolean packageNameSupported;
    public boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;

    public BillingClientImpl(Context context, PurchaseListener purchaseListener) {
        this.context = context.getApplicationContext();
        this.purchaseListener = purchaseListener;
        this.logger = new l3_2(this.context);
    }

    public boolean isReady() {
        return a == 2 && connection != null && ((BillingServiceState) connection.serviceState).service != null;
    }

    /** The result for a call made while not connected. */
    public ActionListener connectionResult() {
        return a == 3 ? BillingErrors.CLIENT_CLOSED : BillingErrors.SERVICE_DISCONNECTED;
    }

    /** Runs the call on the client's thread; onTimeout runs on the handler if it has not ended in time. */
    public Future runAsync(Callable call, long timeoutMillis, Runnable onTimeout, Handler timeoutHandler) {
        Future future = executor.submit(call);
        if (onTimeout != null) {
            timeoutHandler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95d));
        }
        return future;
    }

    /** Hands a failed launch to the purchases listener on the main thread. */
    public void postResult(ActionListener result) {
        handler.post(() -> purchaseListener.onPurchasesUpdated(result, null));
    }

    /** Acknowledging needs the service; without it the listener gets the connection result. */
    public void acknowledgePurchase(PurchaseTokenRequest request, PurchaseListener listener) {
        ActionListener result = connectionResult();
        logger.w(BillingEventFactory.failureEvent(2, 3, result));
        listener.onSetupFinished(result);
    }

    /** Reading the owned purchases needs the service; without it the listener gets the connection result and none. */
    public void queryPurchases(String productType, BillingSetupListener listener) {
        listener.onPurchasesResponse(connectionResult(), new ArrayList());
    }
}
