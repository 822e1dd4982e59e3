// Stand-in for Google Mobile Ads: a class whose class loader the shared parcel creator uses.
package m7;

public final class z_2 {
}
