// Stand-in for Mixpanel: RemoteService.ServiceUnavailableException, a 5xx answer with its Retry-After header.
package net;

public final class ServerUnavailableException extends Exception {
    public final String retryAfter;

    public ServerUnavailableException(String retryAfter) {
        super("Service Unavailable");
        this.retryAfter = retryAfter;
    }
}
