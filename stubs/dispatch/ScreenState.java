// Stand-in for Google Mobile Ads: the user-present flag.
package dispatch;

public final class ScreenState {
    public boolean userPresent;
}
