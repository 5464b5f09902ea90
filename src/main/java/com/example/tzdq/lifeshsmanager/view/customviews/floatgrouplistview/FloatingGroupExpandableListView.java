/*
 * dispatchDraw runs after the normal drawing on each frame. It works out which expanded group's
 * header belongs at the top and paints the adapter's group view over the list at floatingTop;
 * floatingGroup and floatingTop record that frame's result. dispatchTouchEvent reads those two
 * fields to decide whether a gesture started on the painted header, and if it did, keeps the whole
 * gesture away from the list.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.floatgrouplistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView whose expanded group keeps its header at the top while its children
 * scroll under it; the next group's header pushes it up. Tapping the floating header collapses
 * its group.
 */
public class FloatingGroupExpandableListView extends ExpandableListView {
    private View floatingView;
    private int floatingGroup = -1;
    private int floatingTop;
    private boolean headerTouched;

    public FloatingGroupExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Reset on every frame, so that a header from an earlier frame is not treated as touchable
        // when none is drawn now.
        floatingGroup = -1;
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (adapter == null || getChildCount() == 0) {
            return;
        }
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        int group = getPackedPositionGroup(packed);
        // No header floats when the first row belongs to no group, when its group is collapsed, or
        // when it is a group header still fully in place at the top padding.
        if (group < 0 || !isGroupExpanded(group) || (getPackedPositionType(packed) == PACKED_POSITION_TYPE_GROUP
                && getChildAt(0).getTop() >= getPaddingTop())) {
            return;
        }
        // The previous floating view is handed back as convertView so the adapter can reuse it. It
        // is never added to the list, so it is measured and laid out here by hand.
        floatingView = adapter.getGroupView(group, true, floatingView, this);
        floatingView.measure(MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(),
                MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = floatingView.getMeasuredHeight();
        floatingView.layout(0, 0, floatingView.getMeasuredWidth(), h);
        floatingTop = getPaddingTop();
        if (group + 1 < adapter.getGroupCount()) {
            int next = getFlatListPosition(getPackedPositionForGroup(group + 1)) - getFirstVisiblePosition();
            if (next >= 0 && next < getChildCount()) {
                // The next group's header pushes this one up. With top padding 0, h 40 and the
                // next header's top at 25, floatingTop becomes -15, so 15 pixels are hidden above
                // the list.
                floatingTop = Math.min(floatingTop, getChildAt(next).getTop() - h);
            }
        }
        floatingGroup = group;
        canvas.save();
        canvas.translate(getPaddingLeft(), floatingTop);
        floatingView.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only the vertical band of the header is tested. A down event outside it lets the
            // whole gesture go to the list.
            headerTouched = floatingGroup >= 0 && ev.getY() >= floatingTop
                    && ev.getY() < floatingTop + floatingView.getHeight();
        }
        if (!headerTouched) {
            return super.dispatchTouchEvent(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            headerTouched = false;
            int group = floatingGroup;
            collapseGroup(group);
            // The group is taken from the header floating when the finger lifts; after collapsing,
            // setSelectedGroup brings that group's header into view.
            setSelectedGroup(group);
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
            headerTouched = false;
        }
        return true;
    }
}
