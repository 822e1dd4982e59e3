/*
 * Checks that the billing setup listener sets the stored account type from the purchases it is
 * handed, and keeps that type when setup reports the service unavailable. A billing client is
 * placed in the static AppUtils slot first. The listener's purchase and setup callbacks are then
 * driven in a fixed order, with Prefs read after each step.
 */
package billing;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.support.AppUtils;
import billingclient.BillingClientImpl;
import billingclient.BillingErrors;
import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class BillingSetupListenerTest {
    @Test
    public void ownedSubscriptionsSetThePlanAndWithoutPlayItStays() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList results = new ArrayList();
        AppUtils.billingClient = new BillingClientImpl(context, new PremiumResultHandler(context, 0));
        BillingSetupListener listener = new BillingSetupListener(context, results::add);
        // A connected client's answer: one owned subscription.
        listener.onPurchasesResponse(BillingErrors.OK, Collections.singletonList(new Purchase("{\"purchaseState\":1,\"acknowledged\":true}")));
        // One purchased and acknowledged subscription stores account type 1.
        assertEquals(1, Prefs.getAccountType(context));
        // Without Play the stored plan stays.
        listener.onBillingSetupFinished(BillingErrors.SERVICE_UNAVAILABLE);
        // An OK setup result after the unavailable one still leaves the stored type unchanged.
        listener.onBillingSetupFinished(BillingErrors.OK);
        assertEquals(1, Prefs.getAccountType(context));
        // None owned any more.
        listener.onPurchasesResponse(BillingErrors.OK, new ArrayList());
        assertEquals(0, Prefs.getAccountType(context));
        // The callback received four results across the four listener calls above.
        assertEquals(4, results.size());
    }
}
