// Stand-in for Play Billing: a billing log event (reason, operation, response code).
package com.google.android.gms.internal.play_billing;

public final class x1_2 {
    public final int reason;
    public final int operation;
    public final int responseCode;

    public x1_2(int reason, int operation, int responseCode) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "reason " + reason + ", operation " + operation + ", response " + responseCode;
    }
}
