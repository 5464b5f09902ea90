/*
 * Draws a text view's left drawable and its text as one centred block by shifting the whole normal
 * drawing sideways.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView that centres its left drawable together with its text, as one block.
 */
public class CenterDrawableTextView extends TextView {

    public CenterDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left == null) {
            super.onDraw(canvas);
            return;
        }
        float body = left.getBounds().width() + getCompoundDrawablePadding()
                + getPaint().measureText(getText().toString());
        canvas.save();
        // With left gravity the block starts at the left padding, so moving it by half the spare
        // width minus that padding centres it; e.g. width 300, block 100 and padding 10 move it by
        // 90.
        canvas.translate((getWidth() - body) / 2 - getPaddingLeft(), 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
