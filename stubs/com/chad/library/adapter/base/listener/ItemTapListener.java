// Stands in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): working replacement.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Watches the touches of a RecyclerView whose adapter is a BaseQuickAdapter and reports a tap on a
 * data row, with the row's data position and the child view registered with addOnClickListener
 * that was hit, if any.
 */
abstract class ItemTapListener implements RecyclerView.OnItemTouchListener {
    private RecyclerView recyclerView;
    private GestureDetector detector;

    abstract void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, View childHit, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (detector == null || recyclerView != rv) {
            recyclerView = rv;
            // Only single taps are detected here. BaseRecyclerViewAdapterHelper's own click
            // listeners also detect long presses and report them to their long-click callbacks.
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    tap(event);
                    return false;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    private void tap(MotionEvent e) {
        View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (row == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(row);
        int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
        if (!(holder instanceof BaseViewHolder) || position < 0 || position >= adapter.getData().size()) {
            return;
        }
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        int x = Math.round(e.getX() - row.getLeft() - row.getTranslationX());
        int y = Math.round(e.getY() - row.getTop() - row.getTranslationY());
        View childHit = null;
        if (row instanceof ViewGroup) {
            Rect rect = new Rect();
            for (int id : baseHolder.getChildClickViewIds()) {
                View child = baseHolder.getView(id);
                if (child != null && child != row && child.isShown()) {
                    child.getDrawingRect(rect);
                    ((ViewGroup) row).offsetDescendantRectToMyCoords(child, rect);
                    if (rect.contains(x, y)) {
                        childHit = child;
                        break;
                    }
                }
            }
        }
        onTap(adapter, baseHolder, childHit, position);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
