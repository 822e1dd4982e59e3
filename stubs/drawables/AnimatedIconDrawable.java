// Stand-in for AndroidX VectorDrawable: AnimatedVectorDrawableCompat: the drawable of a resource, started when it can animate.
package drawables;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public final class AnimatedIconDrawable extends DrawableWrapper implements Animatable {
    public AnimatedIconDrawable(Drawable drawable) {
        super(drawable);
    }

    public static AnimatedIconDrawable create(Context context, int resId) {
        // Wraps any drawable of the resource; the real create parses only animated-vector
        // resources.
        return new AnimatedIconDrawable(context.getDrawable(resId));
    }

    @Override
    public void start() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }

    @Override
    public void stop() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return getDrawable() instanceof Animatable && ((Animatable) getDrawable()).isRunning();
    }
}
