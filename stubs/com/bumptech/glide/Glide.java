// Stand-in for Glide: loads a drawable resource id, Drawable, Bitmap or Uri into an ImageView at once.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
        } else if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
        } else if (model instanceof Bitmap) {
            view.setImageBitmap((Bitmap) model);
        } else if (model instanceof Uri) {
            view.setImageURI((Uri) model);
        } else if (model instanceof String) {
            view.setImageURI(Uri.parse((String) model));
        } else {
            view.setImageDrawable(null);
        }
    }
}
