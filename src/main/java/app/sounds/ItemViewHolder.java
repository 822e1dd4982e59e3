/*
 * Holds the title, root, icon and overlay views of one list row, taken from a SessionFileStore
 * binding whose container becomes the item view.
 */
package app.sounds;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session2.SessionFileStore;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final RelativeLayout rootLayout;
    public final ImageView iconView;
    public final RelativeLayout overlay;

    public ItemViewHolder(SessionFileStore binding) {
        super(rootOf(binding));
        this.titleView = (TextView) binding.titleView;
        this.rootLayout = (RelativeLayout) binding.rootLayout;
        this.iconView = (ImageView) binding.iconView;
        this.overlay = (RelativeLayout) binding.overlay;
    }

    /**
     * Every value of binding.type yields the container cast to LinearLayout, so a container of
     * another view type throws ClassCastException.
     */
    private static LinearLayout rootOf(SessionFileStore binding) {
        switch (binding.type) {
            case 10:
                return (LinearLayout) binding.container;
        }
        return (LinearLayout) binding.container;
    }
}
