/*
 * Builds the bar in code from two LinearLayouts pinned to the left and right edges, each holding
 * item text views made by addItem, with the title centred between them. Each public setter changes
 * one item's text, colour, size, drawable, visibility or click listener, so a screen sets up its
 * bar by calling them after inflation.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.ScreenUtils;

/**
 * Title bar built in code: on the left a back item (tv_barleft) and a second text, the title
 * (tv_title) in the middle, on the right tv_barright2 and tv_barright. Only the title shows at
 * first. Until a left action is set, the back item finishes the Activity that hosts the bar.
 */
public class RelativeLayout_TitleBar extends RelativeLayout {
    private final TextView tvLeft;
    private final TextView tvLeft2;
    private final TextView tvTitle;
    private final TextView tvRight2;
    private final TextView tvRight;

    public RelativeLayout_TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background given in the layout XML is kept; only a bar without one gets the theme
        // colour.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.color_theme));
        }
        // This is a minimum rather than a fixed height, so a taller layout height still applies.
        setMinimumHeight(ScreenUtils.dip2px(context, 48));

        LinearLayout left = new LinearLayout(context);
        tvLeft = addItem(left, R.id.tv_barleft);
        // The second left item has no id, so it can only be reached through the setters.
        tvLeft2 = addItem(left, NO_ID);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(left, lp);

        tvTitle = new TextView(context);
        tvTitle.setId(R.id.tv_title);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Capping the title at half the screen width makes a long title end in an ellipsis rather
        // than run under the side items.
        tvTitle.setMaxWidth(ScreenUtils.getScreenWidth(context) / 2);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(tvTitle, lp);

        LinearLayout right = new LinearLayout(context);
        tvRight2 = addItem(right, R.id.tv_barright2);
        tvRight = addItem(right, R.id.tv_barright);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(right, lp);

        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context c = getContext();
                // Climbs the wrapper chain, e.g. a ContextThemeWrapper around the Activity, until
                // it reaches an Activity or a context that is not a wrapper.
                while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                    c = ((ContextWrapper) c).getBaseContext();
                }
                // A bar hosted outside any Activity does nothing on the back tap.
                if (c instanceof Activity) {
                    ((Activity) c).finish();
                }
            }
        });
    }

    /** A hidden white text item with room for a compound drawable, added to the given group. */
    private TextView addItem(LinearLayout group, int id) {
        TextView tv = new TextView(getContext());
        tv.setId(id);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        int pad = ScreenUtils.dip2px(getContext(), 12);
        tv.setPadding(pad, 0, pad, 0);
        tv.setCompoundDrawablePadding(ScreenUtils.dip2px(getContext(), 4));
        // Items start gone, so setting text or a drawable alone does not show them.
        tv.setVisibility(GONE);
        group.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return tv;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitleColor(int colorRes) {
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /** Fills the bar with the colour resource colorRes. */
    public void setBackground(int colorRes) {
        // Takes a colour resource id, unlike View.setBackground, which takes a Drawable.
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setLeftVisibility(boolean visible) {
        tvLeft.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftTitle(String title) {
        tvLeft.setText(title);
    }

    public void setLeftDrawableLeft(int res) {
        // The drawable is sized from its own intrinsic bounds; a res of 0 leaves the item with no
        // drawable.
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    }

    public void setLeftAction(OnClickListener listener) {
        // Replaces the default listener that finishes the Activity.
        tvLeft.setOnClickListener(listener);
    }

    public void setLeft2Visibility(boolean visible) {
        tvLeft2.setVisibility(visible ? VISIBLE : GONE);
    }

    /** color is a colour string such as "#ffffff". */
    public void setLeft2TitleAndColor(String title, String color) {
        tvLeft2.setText(title);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        tvLeft2.setTextColor(Color.parseColor(color));
    }

    public void setLeft2TextSize(int sp) {
        tvLeft2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setLeft2DrawableLeft(int res) {
        tvLeft2.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    }

    public void setRightVisibility(boolean visible) {
        tvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTitle(String title) {
        tvRight.setText(title);
    }

    /** color is a colour value, size is in sp. */
    public void setRightTitleAndColorAndSize(String title, int color, int size) {
        tvRight.setText(title);
        // color is used as given, not looked up as a resource as in setTitleColor.
        tvRight.setTextColor(color);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setRightDrawableLeft(int res) {
        // Sets all four compound drawables at once, so this clears a right drawable set earlier,
        // and setRightDrawableRight likewise clears this one.
        tvRight.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    }

    public void setRightDrawableRight(int res) {
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
    }

    public void setRightAction(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    public void setRight2Visibility(boolean visible) {
        tvRight2.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRight2DrawableLeft(int res) {
        tvRight2.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    }

    public void setRight2Action(OnClickListener listener) {
        tvRight2.setOnClickListener(listener);
    }
}
