// Stand-in for Google Mobile Ads: reads the ad out of a preloaded response.
package m7;

public final class z_2 {
    public static Object X(Object response) {
        return response;
    }
}
