/*
 * Bundles five views of one row, passed in as plain Objects and kept in final fields, so callers
 * cast each to its view type when they use it.
 */
package bindings;

/**
 * The views of one card_method row.
 */
public final class FrequencyOptionBinding {
    public final Object root;
    public final Object description;
    public final Object header;
    public final Object radioButton;
    public final Object container;

    public FrequencyOptionBinding(Object root, Object description, Object header, Object radioButton, Object container) {
        this.root = root;
        this.description = description;
        this.header = header;
        this.radioButton = radioButton;
        this.container = container;
    }
}
