package common;

/**
 * The views of an inflated layout, in the order they are passed; kind tells the layouts apart
 * (18 is card_benefit).
 */
public final class PlanItemBinding {
    public final Object root;
    public final Object icon;
    public final Object label;
    public final int kind;

    public PlanItemBinding(Object root, Object icon, Object label, int kind) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.kind = kind;
    }
}
