// Stand-in for Play Services Measurement: an app id wrapped for the log.
package p7;

public final class n1_2 {
    public final String x;

    public n1_2(String appId) {
        x = appId;
    }

    @Override
    public final String toString() {
        return x;
    }
}
