// Stand-in for Play Billing: the factory of the library's log events.
package app.support2;

import com.google.android.gms.internal.play_billing.x1_2;

import results.ActionListener;

public final class BillingEventFactory {
    public static x1_2 failureEvent(int reason, int operation, ActionListener result) {
        return new x1_2(reason, operation, result.code);
    }

    public static x1_2 successEvent(int operation) {
        return new x1_2(0, operation, 0);
    }
}
