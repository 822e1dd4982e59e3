// Stand-in for AndroidX RecyclerView: a view group that creates, binds and shows a view for every item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Shows one item view per adapter position, all at once, in rows of the layout manager's span
 * count (one column without a layout manager). The child at index i is the view of position i.
 */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;

    public LayoutManager layoutManager;
    public Adapter adapter;
    public final ArrayList<ViewHolder> holders = new ArrayList<>();
    public final ArrayList<OnChildAttachStateChangeListener> childListeners = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * An empty body in this stub: the flag is ignored, while the real RecyclerView uses it to skip
     * a full relayout when adapter changes cannot alter the list's own size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.a.view = null;
        }
        while (!holders.isEmpty()) {
            removeLast();
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.view = this;
            sync(0, Integer.MAX_VALUE);
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** The holder shown for the position, or null. */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public int getChildAdapterPosition(View child) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).itemView == child) {
                return i;
            }
        }
        return NO_POSITION;
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        childListeners.add(listener);
    }

    /** Adds or removes views to match the item count, then binds positions from..to again. */
    void sync(int from, int to) {
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            removeLast();
        }
        // Unlike the real RecyclerView, which makes and binds views only for positions on screen
        // and recycles them as they scroll, this stub makes one view for every item and keeps it,
        // so 500 items give 500 children.
        for (int i = 0; i < count; i++) {
            if (i >= holders.size()) {
                ViewHolder holder = adapter.onCreateViewHolder(this);
                holders.add(holder);
                addView(holder.itemView);
                adapter.onBindViewHolder(holder, i);
                for (OnChildAttachStateChangeListener listener : new ArrayList<>(childListeners)) {
                    listener.onChildViewAttachedToWindow(holder.itemView);
                }
            } else if (i >= from && i <= to) {
                adapter.onBindViewHolder(holders.get(i), i);
            }
        }
        requestLayout();
    }

    private void removeLast() {
        View view = holders.remove(holders.size() - 1).itemView;
        removeView(view);
        for (OnChildAttachStateChangeListener listener : new ArrayList<>(childListeners)) {
            listener.onChildViewDetachedFromWindow(view);
        }
    }

    private int spanCount() {
        return layoutManager == null ? 1 : layoutManager.spanCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int span = spanCount();
        int columnWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight()) / span;
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int columnSpec = MeasureSpec.makeMeasureSpec(columnWidth,
                    widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
            child.measure(getChildMeasureSpec(columnSpec, lp.leftMargin + lp.rightMargin, lp.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            lp.topMargin + lp.bottomMargin, lp.height));
            widest = Math.max(widest, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % span == span - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = widest * span + getPaddingLeft() + getPaddingRight();
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int span = spanCount();
        int columnWidth = Math.max(0, right - left - getPaddingLeft() - getPaddingRight()) / span;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int x = getPaddingLeft() + (i % span) * columnWidth + lp.leftMargin;
            child.layout(x, y + lp.topMargin, x + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % span == span - 1) {
                y += rowHeight;
                rowHeight = 0;
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp) : new MarginLayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams;
    }

    /** Lays items out; the span count is the number of columns. */
    public abstract static class LayoutManager {
        int spanCount() {
            return 1;
        }
    }

    /** Holds the view of one item. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /** Makes the holders and binds items to them; the observer a tells the view of changes. */
    public abstract static class Adapter {
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        /** The item at position changed: its view is bound again. */
        public final void notifyItemChanged(int position) {
            if (a.view != null) {
                // This stub binds the changed position at once, while the real RecyclerView only
                // records the change and rebinds the view during its next layout pass.
                a.view.sync(position, position);
            }
        }
    }

    /** Tells the recycler view that shows the adapter about changes. */
    public static final class AdapterDataObservable {
        RecyclerView view;

        /** Items from positionStart on were added or changed: views are added and bound again. */
        public final void c(int positionStart) {
            if (view != null) {
                view.sync(positionStart, Integer.MAX_VALUE);
            }
        }
    }

    /** Draws over the list. */
    public abstract static class ItemDecoration {
        public abstract void onDrawOver(Canvas canvas, RecyclerView parent);
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }
}
