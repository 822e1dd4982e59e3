// Stand-in for AndroidX RecyclerView: the layout manager for a grid.
package androidx.recyclerview.widget;

/** spanCount items per row. */
public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;

    public GridLayoutManager(int spanCount) {
        super(1);
        this.spanCount = spanCount;
    }

    @Override
    int spanCount() {
        return spanCount;
    }
}
