package app.recycler;

import android.view.View;

/**
 * Told of a long press on a list item, with the item's position and view (see
 * recycler.RecyclerHelper).
 */
public interface OnItemLongClickListener {
    void onItemLongClick(int position, View view);
}
