// Stand-in for Material Components: a view click listener with nothing to do here.
package w7;

public final class b_2 {
}
