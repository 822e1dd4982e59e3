/*
 * Keeps the stored "account" preference in step with billing results, with 1 for premium and 0 for
 * free. Purchase updates are scanned one by one. Unacknowledged purchases are acknowledged through
 * the shared billing client with a new handler in mode 1, whose onSetupFinished stores premium
 * only on success. In every other mode onSetupFinished stores premium or free according to the
 * result code.
 */
package billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import results.ActionListener;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.support.AppUtils;

import purchases.PurchaseListener;
import purchases.PurchaseTokenRequest;

import storage.Prefs;

public final class PremiumResultHandler implements PurchaseListener {
    public final int mode;
    public final Context context;

    public PremiumResultHandler(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    // Mode 1 receives the result of a purchase acknowledgement; other modes receive a status check.
    @Override
    public final void onSetupFinished(ActionListener result) {
        String str;
        int i = this.mode;
        Context context = this.context;
        String tag = "PREFERENCES";
        switch (i) {
            case 1:
                // In mode 1 a failed acknowledgement returns without writing or logging, so the
                // previous account value is kept.
                if (result.code == 0) {
                    Prefs.putInt(1, context, "account");
                    str = "set premium";
                    break;
                } else {
                    return;
                }
            default:
                str = "set premium";
                if (result.code == 0) {
                    Prefs.putInt(1, context, "account");
                } else {
                    Prefs.putInt(0, context, "account");
                    tag = "PURCHASE";
                    str = "checked free 1";
                }
                Log.d(tag, str);
                return;
        }
        Log.d(tag, str);
    }

    @Override
    public final void onPurchasesUpdated(ActionListener result, List list) {
        String str;
        String token;
        Log.d("PURCHASE", "changed");
        int i = result.code;
        Context context = this.context;
        if (i == 0 && list != null) {
            Iterator it = list.iterator();
            // Every purchase that writes overwrites the same key, so with several purchases the
            // last one processed decides the account value.
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                JSONObject json = purchase.c;
                // A purchaseState of 4 maps to 2, and any other value, including a missing one
                // read as 1, maps to 1; only 1 counts as purchased.
                int optInt = purchase.c.optInt("purchaseState", 1);
                int i2 = 2;
                if (optInt != 4) {
                    i2 = 1;
                }
                if (i2 == 1) {
                    if (!json.optBoolean("acknowledged", true)) {
                        // The token is read from "token" with "purchaseToken" as fallback;
                        // acknowledgement is asynchronous, so premium is written later by the
                        // mode-1 handler and this item logs nothing here.
                        token = json.optString("token", json.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        PurchaseTokenRequest request = new PurchaseTokenRequest(0);
                        request.token = token;
                        AppUtils.billingClient.acknowledgePurchase(request, new PremiumResultHandler(context, 1));
                        continue;
                    } else {
                        Prefs.putInt(1, context, "account");
                        token = "PREFERENCES";
                        str = "set premium";
                    }
                } else {
                    Prefs.putInt(0, context, "account");
                    token = "PREFERENCES";
                    str = "set free";
                }
                Log.d(token, str);
            }
        } else {
            // A non-zero code or a null list marks the account free, while code 0 with an empty
            // list changes nothing.
            Prefs.putInt(0, context, "account");
        }
    }
}
