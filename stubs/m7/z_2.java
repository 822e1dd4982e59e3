// Stand-in for Google Mobile Ads: a class whose class loader the shared parcel creator uses.
package m7;

public final class z_2 {
    /** Reads the ad out of a preloaded response. */
    public static Object X(Object response) {
        return response;
    }
}
