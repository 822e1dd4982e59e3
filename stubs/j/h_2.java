// Stand-in for AndroidX AppCompat: the text helper that keeps the callback for a font being loaded.
package j;

public class h_2 {
    public Object y;
}
