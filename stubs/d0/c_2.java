// Stand-in for User Messaging Platform: the result of a consent-info update: its privacy-options status.
package d0;

public final class c_2 {
    public final Object y;

    public c_2(b9.a_2 privacyOptionsStatus) {
        y = privacyOptionsStatus;
    }
}
