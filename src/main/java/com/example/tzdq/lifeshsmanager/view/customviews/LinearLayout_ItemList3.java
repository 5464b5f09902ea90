/*
 * Builds a horizontal label-and-value row in code, with 15 dp side padding and both texts at 15
 * sp; setTitle and setContent fill the two texts.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.utils.ScreenUtils;

/**
 * A read-only row built in code: a grey label and, after it, the content in dark text.
 */
public class LinearLayout_ItemList3 extends LinearLayout {
    private final TextView title;
    private final TextView content;

    public LinearLayout_ItemList3(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = ScreenUtils.dip2px(context, 15);
        setPadding(pad, 0, pad, 0);
        title = new TextView(context);
        title.setTextColor(Color.parseColor("#999999"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The label is only as wide as its text, so different labels make the content start at
        // different places.
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        content = new TextView(context);
        content.setTextColor(Color.parseColor("#333333"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // A width of 0 with weight 1 makes the content take all the width left after the label and
        // the 20 dp margin, so long content wraps within the row instead of pushing past it.
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        lp.leftMargin = ScreenUtils.dip2px(context, 20);
        addView(content, lp);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setContent(String text) {
        content.setText(text);
    }
}
