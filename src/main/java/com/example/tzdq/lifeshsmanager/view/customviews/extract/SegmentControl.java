/*
 * Builds a horizontal row of equal-width TextViews inside a rounded, theme-coloured outline and
 * keeps one of them drawn as selected. Both the constructor, by reading android:text, and setText
 * rebuild the row. Every tap runs select for its index before the listener hears of it. selected
 * survives a rebuild while it still fits the new row; otherwise the first segment is chosen.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.extract;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.ScreenUtils;

/**
 * A row of segments in a rounded frame, one of them selected (the first at the start). A tap
 * selects its segment and reports its index. The segments come from setText, or else from the
 * layout's android:text with the texts separated by '|'.
 */
public class SegmentControl extends LinearLayout {
    /**
     * Assigned before setText runs in the constructor, because select needs this colour to paint
     * the segments.
     */
    private final int themeColor;
    private int selected;
    private OnSegmentControlClickListener listener;

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        themeColor = ContextCompat.getColor(context, R.color.color_theme);
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(ScreenUtils.dip2px(context, 4));
        frame.setStroke(ScreenUtils.dip2px(context, 1), themeColor);
        setBackground(frame);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = a.getText(0);
        a.recycle();
        if (text != null) {
            // String.split drops trailing empty texts: "Day|Week|" gives two segments, while
            // "Day||Week" gives three, with an empty middle one.
            setText(text.toString().split("\\|"));
        }
    }

    public void setText(String... texts) {
        // Old segments and their listeners are removed first, so calling setText again replaces
        // the row instead of extending it.
        removeAllViews();
        int pad = ScreenUtils.dip2px(getContext(), 16);
        for (int i = 0; i < texts.length; i++) {
            TextView tv = new TextView(getContext());
            tv.setText(texts[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setPadding(pad, pad / 2, pad, pad / 2);
            final int index = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (listener != null) {
                        listener.onSegmentControlClick(index);
                    }
                }
            });
            // Width 0 with weight 1 shares the row equally: with three segments, each gets a
            // third.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Example: with segment 2 selected, setText("A","B") falls back to 0, while
        // setText("A","B","C","D") keeps 2. An empty array selects 0 over no children and so
        // highlights nothing.
        select(selected < texts.length ? selected : 0);
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            // Every child must be a TextView, which holds as long as children are added only
            // through setText.
            TextView tv = (TextView) getChildAt(i);
            if (i == index) {
                GradientDrawable fill = new GradientDrawable();
                fill.setCornerRadius(ScreenUtils.dip2px(getContext(), 4));
                fill.setColor(themeColor);
                tv.setBackground(fill);
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setBackground(null);
                tv.setTextColor(themeColor);
            }
        }
    }
}
