// Stand-in for User Messaging Platform: the privacy-options requirement status.
package b9;

public enum a_2 {
    UNKNOWN, REQUIRED, NOT_REQUIRED
}
