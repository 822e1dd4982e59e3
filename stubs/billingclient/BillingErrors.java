// Stand-in for Play Billing: the library's fixed BillingResults.
package billingclient;

import results.ActionListener;

public final class BillingErrors {
    public static final ActionListener OK = create("", 0);
    public static final ActionListener SERVICE_DISCONNECTED = create("Service connection is disconnected.", -1);
    public static final ActionListener SERVICE_TIMEOUT = create("Timeout communicating with service.", -3);
    public static final ActionListener SERVICE_UNAVAILABLE = create("Billing service unavailable on device.", 2);
    public static final ActionListener CLIENT_CLOSED = create("Client was already closed and can't be reused. Please create another instance.", -1);
    public static final ActionListener ALREADY_CONNECTING = create("Client is already in the process of connecting to billing service.", 5);
    public static final ActionListener SUBSCRIPTIONS_NOT_SUPPORTED = create("Client does not support subscriptions.", -2);
    public static final ActionListener EXTRA_PARAMS_NOT_SUPPORTED = create("Client does not support extra params.", -2);
    public static final ActionListener MULTI_ITEM_NOT_SUPPORTED = create("Client does not support multi-item purchases.", -2);
    public static final ActionListener PRODUCT_DETAILS_NOT_SUPPORTED = create("Client does not support ProductDetails.", -2);
    public static final ActionListener OFFER_TOKEN_NOT_SUPPORTED = create("Client does not support offer_id_token.", -2);

    public static ActionListener create(String debugMessage, int code) {
        return new ActionListener(code, debugMessage);
    }
}
