/*
 * Keeps an empty-state view and the list showing one at a time. An observer is registered on each
 * adapter given to setAdapter, and it rechecks the item count on every full change, insert or
 * removal. Both setAdapter and setEmptyView rerun the check, so they can be called in either order
 * and the right view shows at once.
 */
package com.elnoro.imagetopdf.pdfmaker.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows its empty view instead of itself while the adapter has no items.
 */
public class RecyclerViewEmptySupport extends RecyclerView {
    private View emptyView;

    /**
     * Only full changes, inserts and removals are routed to the check. The other notifications
     * leave the item count as it was, so they need no recheck.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            Adapter<?> adapter = getAdapter();
            // Does nothing until both an adapter and an empty view are set, so until then
            // visibility stays as the layout gave it. With 0 items the empty view becomes VISIBLE
            // and the list GONE; with 1 or more it is the reverse.
            if (adapter != null && emptyView != null) {
                boolean empty = adapter.getItemCount() == 0;
                emptyView.setVisibility(empty ? VISIBLE : GONE);
                setVisibility(empty ? GONE : VISIBLE);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public RecyclerViewEmptySupport(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // A null adapter gets no observer, but the check below still runs and, finding no adapter,
        // changes nothing.
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        observer.onChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        observer.onChanged();
    }
}
