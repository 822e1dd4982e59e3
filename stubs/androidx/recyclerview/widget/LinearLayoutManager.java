// Stand-in for AndroidX RecyclerView: the layout manager for a vertical list.
package androidx.recyclerview.widget;

/** One item per row. The code asks only for vertical lists (orientation 1). */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) {
    }
}
