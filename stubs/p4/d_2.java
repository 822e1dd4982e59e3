// Stand-in for Google Mobile Ads: an ad view that relays app events to its listener.
package p4;

public final class d_2 {
    public Object A;
}
