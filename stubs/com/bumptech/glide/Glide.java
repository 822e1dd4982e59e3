// Stand-in for Glide: loads a drawable resource id or a Drawable into an ImageView at once.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class Glide {
    Object model;

    /** The activity, fragment or context the load belongs to; the view's own context does the loading. */
    public static Glide with(Object owner) {
        return new Glide();
    }

    public final Glide load(Object model) {
        this.model = model;
        return this;
    }

    public final void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else {
            view.setImageDrawable((Drawable) model);
        }
    }
}
