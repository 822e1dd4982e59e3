package app.recycler;

import android.view.View;

/**
 * Told of a tap on a list item, with the item's position and view (see recycler.RecyclerHelper).
 */
public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
