// Stand-in for AndroidX RecyclerView: an item decoration, drawn over the list.
package androidx.recyclerview.widget;

import android.graphics.Canvas;

public abstract class j0_2 {
    public abstract void b(Canvas canvas, RecyclerView parent);
}
