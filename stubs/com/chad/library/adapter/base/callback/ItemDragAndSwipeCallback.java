// Stands in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): working replacement.
package com.chad.library.adapter.base.callback;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

/**
 * ItemTouchHelper callback that lets the data rows of the adapter be swiped left or right once
 * swiping is enabled on it. A swiped row is reported to the adapter's OnItemSwipeListener (with its
 * data position) and then removed from the data.
 */
public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {
    private final BaseItemDraggableAdapter adapter;

    public ItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
        this.adapter = adapter;
    }

    private int dataPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
    }

    private boolean isDataRow(RecyclerView.ViewHolder holder) {
        int position = dataPosition(holder);
        return position >= 0 && position < adapter.getData().size();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        boolean swipe = adapter.isItemSwipeEnable() && isDataRow(holder);
        // Drag flags are always 0, so a row here can only be swiped and never dragged, unlike the
        // library's callback, which also gives drag flags to its data rows so they can be
        // reordered once the adapter enables dragging.
        return makeMovementFlags(0, swipe ? ItemTouchHelper.START | ItemTouchHelper.END : 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Always false here, so no move is ever accepted, unlike the library, which accepts a move
        // between two rows of the same view type.
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
        super.onSelectedChanged(holder, actionState);
        OnItemSwipeListener listener = adapter.getOnItemSwipeListener();
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && holder != null && listener != null) {
            listener.onItemSwipeStart(holder, dataPosition(holder));
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        int position = dataPosition(holder);
        if (!isDataRow(holder)) {
            return;
        }
        OnItemSwipeListener listener = adapter.getOnItemSwipeListener();
        if (listener != null) {
            listener.onItemSwiped(holder, position);
        }
        adapter.remove(position);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        super.clearView(recyclerView, holder);
        OnItemSwipeListener listener = adapter.getOnItemSwipeListener();
        if (listener != null) {
            listener.clearView(holder, dataPosition(holder));
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder holder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, holder, dX, dY, actionState, isCurrentlyActive);
        OnItemSwipeListener listener = adapter.getOnItemSwipeListener();
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && listener != null) {
            listener.onItemSwipeMoving(c, holder, dX, dY, isCurrentlyActive);
        }
    }
}
