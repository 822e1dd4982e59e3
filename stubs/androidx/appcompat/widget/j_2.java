// Stand-in for Play Services Sign-In: the runnable that hands a sign-in response to the client (kind 28); kind 16 ends a Play Billing product-details query that timed out.
package androidx.appcompat.widget;

import java.util.ArrayList;

import app.support2.BillingEventFactory;
import billingclient.BillingClientImpl;
import billingclient.BillingErrors;
import listeners.ProductDetailsHandler;
import signin.SignInResponse;

import signinclient.SignInClientCallbacks;

public final class j_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public j_2(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    public j_2(Object target, Object value, int kind) {
        this(target, kind, value);
    }

    @Override
    public void run() {
        if (kind == 16) {
            ((BillingClientImpl) target).logger.w(BillingEventFactory.failureEvent(24, 7, BillingErrors.SERVICE_TIMEOUT));
            ((ProductDetailsHandler) value).onResult(BillingErrors.SERVICE_TIMEOUT, new ArrayList());
            return;
        }
        ((SignInClientCallbacks) target).onSignInComplete((SignInResponse) value);
    }
}
