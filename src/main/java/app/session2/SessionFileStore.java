package app.session2;

/**
 * The views of an inflated layout, in the order they are passed; type tells the layouts apart
 * (10 is card_sound).
 */
public final class SessionFileStore {
    public final Object container;
    public final Object primaryView;
    public final Object overlay;
    public final Object rootLayout;
    public final Object iconView;
    public final Object titleView;
    public final int type;

    public SessionFileStore(Object container, Object primaryView, Object overlay, Object rootLayout, Object iconView,
            Object titleView, int type) {
        this.container = container;
        this.primaryView = primaryView;
        this.overlay = overlay;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.type = type;
    }
}
