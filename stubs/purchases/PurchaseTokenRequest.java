// Stand-in for Play Billing: AcknowledgePurchaseParams.
package purchases;

public final class PurchaseTokenRequest {
    public final int kind;
    public String token;

    public PurchaseTokenRequest(int kind) {
        this.kind = kind;
    }
}
