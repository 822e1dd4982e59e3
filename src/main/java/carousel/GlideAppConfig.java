/*
 * Subclass of c_2 that passes 0 to its super constructor and adds nothing.
 */
package carousel;

public final class GlideAppConfig extends com.bumptech.glide.c_2 {
    public GlideAppConfig() {
        super(0);
    }
}
