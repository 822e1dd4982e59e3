// Stand-in for Google Mobile Ads: a future that already holds its value.
package g9;

public final class b_2 {
    public final Object value;

    public b_2(Object value) {
        this.value = value;
    }
}
