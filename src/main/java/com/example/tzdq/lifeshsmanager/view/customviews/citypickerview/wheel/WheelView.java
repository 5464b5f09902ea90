/*
 * Renders a scrolling picker without child views. For each slot around the current item, onDraw
 * asks the adapter for the item view, lays it out off-screen and draws it at its offset, then
 * paints fades and band lines on top. The position is kept as currentItem plus a pixel offset.
 * Drags and flings both end in doScroll, which moves that position, clamps or wraps it and reports
 * item changes through setCurrent. A Scroller drives flings and the settling animation from
 * computeScroll, while justify and finishScrolling bracket each gesture with scroll-start and
 * scroll-finish events. Item views are recycled between frames through the used and recycled
 * lists.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.citypickerview.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.example.tzdq.lifeshsmanager.utils.ScreenUtils;
import com.example.tzdq.lifeshsmanager.view.customviews.citypickerview.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of the item views of a WheelViewAdapter. The item in the middle band is the
 * current one. Dragging and flinging turn the wheel, which then settles on the nearest item; a
 * cyclic wheel wraps around its ends. Listeners hear of each change of the current item, of the
 * start and end of each scroll and of taps on items.
 */
public class WheelView extends View {
    private WheelViewAdapter viewAdapter;
    /**
     * Kept within [0, count) when there are items; onItemsChanged and setCurrentItem restore that
     * when the data or the target changes.
     */
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    /**
     * Cached height of item 0, where 0 means not yet measured; setViewAdapter resets it.
     */
    private int itemHeight;
    /** How far the wheel is turned past the current item, in pixels; within half an item. */
    private int offset;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Scroller position at the previous computeScroll step, so that each step applies only the
     * change since then; reset to 0 whenever a scroll starts from 0.
     */
    private int lastScrollY;
    /**
     * True between the scroll-started and scroll-finished events, so each of them is sent once per
     * gesture.
     */
    private boolean scrolling;
    /**
     * Set while the settling animation runs, so that its end finishes the scroll instead of
     * settling again.
     */
    private boolean justifying;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();
    /** Parent handed to the adapter for its item views; it is never shown. */
    private final LinearLayout itemsLayout;
    /**
     * recycled holds the views drawn in the last frame, which are handed back to the adapter as
     * convert views; used collects the views of the current frame.
     */
    private final List<View> recycled = new ArrayList<>();
    private final List<View> used = new ArrayList<>();
    private final Paint linePaint = new Paint();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            onItemsChanged();
        }

        @Override
        public void onInvalidated() {
            onItemsChanged();
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(ScreenUtils.dip2px(context, 1));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch-down stops any fling or settle in place and leaves offset where it is,
                // so a drag continues from there.
                scroller.forceFinished(true);
                justifying = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is positive when the finger moves up, which turns the wheel towards
                // later items; the cast drops the fraction of each event.
                doScroll((int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                lastScrollY = 0;
                // Flings from 0 with the velocity negated, so an upward fling turns to later
                // items. The wide bounds leave stopping at the ends to doScroll through
                // computeScroll.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -0x7FFFFFF, 0x7FFFFFF);
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int count = getItemsCount();
                // Maps the tap to a slot relative to the band. With 40px items and offset 0, a tap
                // 10px above the band top gives floor(-0.25) = -1, the item above the current one.
                int k = (int) Math.floor((e.getY() - getBandTop() + offset) / getItemHeight());
                int index = currentItem + k;
                if (cyclic && count > 0) {
                    // The double modulo keeps negative indexes in range: -1 with 5 items becomes
                    // 4.
                    index = (index % count + count) % count;
                }
                // On a non-cyclic wheel, taps on empty slots past the ends notify no one, but the
                // wheel is still settled.
                if (index >= 0 && index < count) {
                    for (OnWheelClickedListener l : clickingListeners) {
                        l.onItemClicked(WheelView.this, index);
                    }
                }
                justify();
                return true;
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // The observer moves from the old adapter to the new one, so only the current adapter can
        // trigger onItemsChanged.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        itemHeight = 0;
        // Recycled views came from the previous adapter, so they are dropped rather than passed to
        // the new one as convert views.
        recycled.clear();
        onItemsChanged();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Stops any scroll and makes index (wrapped on a cyclic wheel) the current item. */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        scroller.forceFinished(true);
        offset = 0;
        // Cyclic indexes wrap and others clamp: with 5 items, 7 gives 2 on a cyclic wheel and 4
        // otherwise. setCurrent notifies listeners only when the item differs.
        setCurrent(cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1)));
        // Also sends scroll-finished if a gesture was in progress, since the forced stop above
        // ends it.
        finishScrolling();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    /** To be called when the items change: keeps the current item within them and redraws. */
    protected void onItemsChanged() {
        int count = getItemsCount();
        // Clamps only when the list has shrunk below the current item; this path sets the field
        // directly and calls no change listener.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
            offset = 0;
        }
        requestLayout();
        invalidate();
    }

    protected int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /** The height of the first item view as measured, or 40dp when there is none. */
    protected int getItemHeight() {
        if (itemHeight == 0 && getItemsCount() > 0) {
            // Item 0 is built once with no convert view and measured with no width limit, and
            // every row is taken to share its height.
            View v = viewAdapter.getItem(0, null, itemsLayout);
            measureItem(v, 0);
            itemHeight = v.getMeasuredHeight();
        }
        // Without items, or when item 0 measures 0 high, a 40dp height is returned, so layout and
        // the scroll arithmetic never divide by zero.
        return itemHeight > 0 ? itemHeight : ScreenUtils.dip2px(getContext(), 40);
    }

    private void measureItem(View v, int width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            // A TextView without layout params fails when its text is set again after layout.
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            v.setLayoutParams(lp);
        }
        // A fixed positive layout height is used exactly; otherwise the view measures to its
        // content.
        int h = lp != null && lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // A width of 0 means not known yet, as when getItemHeight measures before layout.
        v.measure(width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), h);
    }

    /** Top of the middle band, where the current item rests. */
    protected int getBandTop() {
        // Centres one item height in the padded area: a 200px view with no padding and 40px items
        // gives 80.
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - getItemHeight()) / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asks for visibleItems rows, while the width takes whatever the parent offers.
        int h = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        int h = getItemHeight();
        int bandTop = getBandTop();
        // One extra slot on each side covers rows that are partly scrolled into view: 5 visible
        // items draws k from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int k = -half; k <= half && count > 0; k++) {
            int index = currentItem + k;
            if (cyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Subtracting offset moves every row up as the wheel turns towards later items.
            int top = bandTop + k * h - offset;
            drawItem(canvas, index, top, (float) (top - bandTop) / h);
        }
        // The views of this frame become the convert views of the next frame.
        recycled.addAll(used);
        used.clear();
        drawForeground(canvas, bandTop, bandTop + h);
    }

    /**
     * Draws item index with its top at top; distance is how many items it lies above (negative)
     * or below the middle band.
     */
    protected void drawItem(Canvas canvas, int index, int top, float distance) {
        // Reuses the most recent recycled view; the adapter may ignore it and return a new one.
        View convert = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
        View v = viewAdapter.getItem(index, convert, itemsLayout);
        measureItem(v, getWidth() - getPaddingLeft() - getPaddingRight());
        // The view is never attached, so it is laid out at the origin with the common item height
        // and then placed by translating the canvas.
        v.layout(0, 0, v.getMeasuredWidth(), getItemHeight());
        canvas.save();
        canvas.translate(getPaddingLeft(), top);
        v.draw(canvas);
        canvas.restore();
        used.add(v);
    }

    /** Fades the items towards the top and bottom and marks the middle band with two lines. */
    protected void drawForeground(Canvas canvas, int bandTop, int bandBottom) {
        int[] fade = {0xEEFFFFFF, 0x00FFFFFF};
        GradientDrawable shadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, fade);
        // The two gradients cover everything above and below the band and are densest at the outer
        // edges.
        shadow.setBounds(0, 0, getWidth(), bandTop);
        shadow.draw(canvas);
        shadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, fade);
        shadow.setBounds(0, bandBottom, getWidth(), getHeight());
        shadow.draw(canvas);
        canvas.drawLine(0, bandTop, getWidth(), bandTop, linePaint);
        canvas.drawLine(0, bandBottom, getWidth(), bandBottom, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed even when the wheel is disabled or empty, so they never reach the
        // views behind it.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Stops a scrolling parent from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // An up or cancel that the detector does not handle, as at the end of a plain drag, is
        // settled here; a fling or a tap settles through its own path.
        if (!gestureDetector.onTouchEvent(event) && (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            justify();
        }
        return true;
    }

    /** Turns the wheel by dy pixels; returns false when a non-cyclic wheel is held at an end. */
    private boolean doScroll(int dy) {
        int count = getItemsCount();
        if (count == 0) {
            return false;
        }
        int h = getItemHeight();
        // Works on one pixel axis where item i rests at i*h, so the position is the current item's
        // place plus offset plus the move.
        int pos = currentItem * h + offset + dy;
        boolean free = true;
        // A non-cyclic wheel stops at 0 and at the last item's place and returns false, so that a
        // fling can be cut short.
        if (!cyclic && (pos < 0 || pos > (count - 1) * h)) {
            pos = Math.max(0, Math.min(pos, (count - 1) * h));
            free = false;
        }
        // Rounding picks the nearest item and keeps offset within half an item: with h at 40, pos
        // 95 gives item 2 and offset 15.
        int item = Math.round((float) pos / h);
        offset = pos - item * h;
        // Wraps on cyclic wheels, where pos may run negative or past the last item.
        setCurrent(cyclic ? (item % count + count) % count : item);
        invalidate();
        return free;
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) {
            return;
        }
        int y = scroller.getCurrY();
        // Applies only the scroller's movement since the last step.
        boolean free = doScroll(y - lastScrollY);
        lastScrollY = y;
        if (!free) {
            // Reaching an end stops the fling there.
            scroller.forceFinished(true);
        }
        // While still moving, redraw to get the next step. A finished settle ends the scroll, and
        // a finished fling is followed by a settle.
        if (!scroller.isFinished()) {
            invalidate();
        } else if (justifying) {
            finishScrolling();
        } else {
            justify();
        }
    }

    /** Settles the wheel on the current item. */
    private void justify() {
        // Already aligned, so there is nothing to animate.
        if (offset == 0) {
            finishScrolling();
            return;
        }
        justifying = true;
        lastScrollY = 0;
        // Animates by -offset over 200ms, bringing offset to 0 through doScroll; because rounding
        // keeps offset within half an item, the current item stays the same on the way.
        scroller.startScroll(0, 0, 0, -offset, 200);
        invalidate();
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener l : scrollingListeners) {
                l.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        justifying = false;
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener l : scrollingListeners) {
                l.onScrollingFinished(this);
            }
        }
    }

    private void setCurrent(int item) {
        // Listeners hear only real changes, with both the old and the new index.
        if (item != currentItem) {
            int old = currentItem;
            currentItem = item;
            for (OnWheelChangedListener l : changingListeners) {
                l.onChanged(this, old, item);
            }
        }
    }
}
