// Stand-in for Firebase Analytics: the event state handed to measurement callbacks.
package measure;

public final class PlanItemBinding {
    public Object state;

    public PlanItemBinding(Object state) {
        this.state = state;
    }
}
