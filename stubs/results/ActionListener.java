// Stand-in for Play Billing: BillingResult, a response code with its debug message.
package results;

public final class ActionListener {
    public final int code;
    public final String debugMessage;

    public ActionListener(int code, String debugMessage) {
        this.code = code;
        this.debugMessage = debugMessage;
    }
}
