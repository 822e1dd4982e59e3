package billing;

import android.content.Context;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import app.support.AppUtils;
import results.ActionListener;
import storage.Prefs;

/**
 * Told when the billing client's setup ends. A connected client is asked for the owned
 * subscriptions, which set the "account" state; without billing the stored state stays. The
 * callback gets the last result either way.
 */
public final class BillingSetupListener {
    public final Context context;
    public final ActivityResultCallback callback;

    public BillingSetupListener(Context context, ActivityResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public final void onBillingSetupFinished(ActionListener result) {
        Log.d("BILLING", "setup finished " + result.code);
        if (result.code == 0) {
            AppUtils.billingClient.queryPurchases("subs", this);
            return;
        }
        callback.onActivityResult(result);
    }

    // No owned subscription makes the account free; owned ones go through the purchase handler.
    // A failed query keeps the stored state.
    public final void onPurchasesResponse(ActionListener result, List purchases) {
        if (result.code == 0) {
            if (purchases.isEmpty()) {
                Prefs.putInt(0, this.context, "account");
            } else {
                new PremiumResultHandler(this.context, 0).onPurchasesUpdated(result, purchases);
            }
        }
        callback.onActivityResult(result);
    }
}
