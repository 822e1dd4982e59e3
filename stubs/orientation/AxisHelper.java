// Stand-in for Material Components: the base of the carousel orientation helpers.
package orientation;

public abstract class AxisHelper {
    public final int kind;
    public final Object owner;

    public AxisHelper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
