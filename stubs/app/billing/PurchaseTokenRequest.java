// Stand-in for Play Core: the logger of a listener registry.
package app.billing;

public final class PurchaseTokenRequest {
}
