package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;

import app.recycler.OnItemClickListener;
import app.recycler.OnItemLongClickListener;

/**
 * Item click and long-click support for a RecyclerView: every item view, shown now or later, gets
 * this helper as its click listeners, and a click is handed on with the item's position.
 */
public final class RecyclerHelper implements View.OnClickListener, View.OnLongClickListener,
        RecyclerView.OnChildAttachStateChangeListener {
    public final RecyclerView recyclerView;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;

    private RecyclerHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(this);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            onChildViewAttachedToWindow(recyclerView.getChildAt(i));
        }
    }

    /**
     * Returns the helper of the view, made on the first call, so listeners set through later
     * calls land on the same helper.
     */
    public static RecyclerHelper attach(RecyclerView recyclerView) {
        RecyclerHelper helper = (RecyclerHelper) recyclerView.getTag(R.id.item_click_support);
        if (helper == null) {
            helper = new RecyclerHelper(recyclerView);
        }
        return helper;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }

    @Override
    public void onClick(View view) {
        int position = recyclerView.getChildAdapterPosition(view);
        if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
            itemClickListener.onItemClick(position, view);
        }
    }

    /** A long press is used up only when a long-click listener is set. */
    @Override
    public boolean onLongClick(View view) {
        int position = recyclerView.getChildAdapterPosition(view);
        if (itemLongClickListener == null || position == RecyclerView.NO_POSITION) {
            return false;
        }
        itemLongClickListener.onItemLongClick(position, view);
        return true;
    }
}
