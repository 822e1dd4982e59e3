// Stand-in for Play Billing: the state of a bound billing service; this build never binds one.
package app.playbilling;

public final class BillingServiceState {
    /** The Play billing service interface; null while none is bound. */
    public Object service;
}
