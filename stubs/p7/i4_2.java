// Stand-in for Play Services Measurement: the metadata of the app that measurement is for.
package p7;

public final class i4_2 {
    public final String x;
    public final String y;

    public i4_2(String appId, String gmpAppId) {
        x = appId;
        y = gmpAppId;
    }
}
