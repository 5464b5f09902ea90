/*
 * Sizes a RecyclerView to fit all its rows by measuring each row in onMeasure, which RecyclerView
 * calls because auto-measure is turned off.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A LinearLayoutManager that measures every row, so that a RecyclerView inside a ScrollView is as
 * tall (or, laid out horizontally, as wide) as all its rows together.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    private final Rect insets = new Rect();

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        // Each row is fetched, measured and recycled in turn, so the cost grows with the item
        // count and every row is bound once per measure pass.
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            calculateItemDecorationsForChild(view, insets);
            int extraW = lp.leftMargin + lp.rightMargin + insets.left + insets.right;
            int extraH = lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
            // The padding, the row's margins and its decoration insets are taken from the space
            // the parent allows before the row measures itself.
            view.measure(ViewGroup.getChildMeasureSpec(widthSpec, padW + extraW, lp.width),
                    ViewGroup.getChildMeasureSpec(heightSpec, padH + extraH, lp.height));
            int w = view.getMeasuredWidth() + extraW;
            int h = view.getMeasuredHeight() + extraH;
            recycler.recycleView(view);
            // e.g. vertical rows of 50 and 60 px with 5 px margins above and below give a height
            // of 60 + 70 = 130 and the width of the widest row.
            if (getOrientation() == VERTICAL) {
                height += h;
                width = Math.max(width, w);
            } else {
                width += w;
                height = Math.max(height, h);
            }
        }
        // chooseSize keeps an exact spec, caps the wanted size at an at-most spec, and otherwise
        // uses the larger of the wanted size and the minimum.
        setMeasuredDimension(chooseSize(widthSpec, width + padW, getMinimumWidth()),
                chooseSize(heightSpec, height + padH, getMinimumHeight()));
    }
}
