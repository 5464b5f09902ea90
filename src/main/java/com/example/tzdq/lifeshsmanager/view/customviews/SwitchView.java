/*
 * Draws a two-state switch and decides what a tap does. performClick either flips the opened flag
 * itself or, when a listener is set, only reports the direction asked for and leaves the flag to a
 * later setOpened call. setOpened stores the flag and posts a redraw, and onDraw reads that flag
 * to pick the track colour and the side the knob sits on.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.tzdq.lifeshsmanager.utils.ScreenUtils;

/**
 * An on/off switch drawn as a rounded track with a round knob. With a listener set, a tap only
 * asks the listener, which then calls setOpened with the state reached; without one, a tap
 * toggles the switch.
 */
public class SwitchView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public interface OnStateChangedListener {
        void toggleToOn(View view);

        void toggleToOff(View view);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Made clickable so that taps reach performClick, where the toggle logic lives.
        setClickable(true);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    /** May be called from any thread. */
    public void setOpened(boolean opened) {
        this.opened = opened;
        // postInvalidate queues the redraw on the UI thread rather than drawing at once, which is
        // what lets this run from any thread.
        postInvalidate();
    }

    @Override
    public boolean performClick() {
        if (listener == null) {
            setOpened(!opened);
        } else if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        // The super call still runs any OnClickListener and the click's accessibility event, and
        // its result is returned.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize asks for 52 by 30 dp but gives way to an exact size from the parent, or to a
        // smaller at-most size.
        setMeasuredDimension(resolveSize(ScreenUtils.dip2px(getContext(), 52), widthMeasureSpec),
                resolveSize(ScreenUtils.dip2px(getContext(), 30), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // A radius of half the height makes the track ends semicircles and lets the knob fill the
        // track height.
        float r = h / 2;
        rect.set(0, 0, getWidth(), h);
        paint.setColor(opened ? Color.parseColor("#4EBB7F") : Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob is inset by a fifteenth of the height: a 30px-high view gives a 15px radius
        // minus 2px, so the knob radius is 13px.
        float margin = h / 15;
        // The knob centre sits one radius in from the right end when opened and from the left end
        // otherwise.
        canvas.drawCircle(opened ? getWidth() - r : r, r, r - margin, paint);
    }
}
