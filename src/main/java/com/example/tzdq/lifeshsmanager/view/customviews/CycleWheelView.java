/*
 * Draws a looping wheel of string labels on top of WheelView, which supplies scrolling, the
 * current item and the visible row count. onDraw paints the background and the middle band, then
 * lets WheelView draw the rows through drawItem and the band edges through drawForeground. Rows
 * are 40 dp high, and every colour setter redraws at once. A change of current item reaches the
 * selection listener together with its label.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.example.tzdq.lifeshsmanager.utils.ScreenUtils;
import com.example.tzdq.lifeshsmanager.view.customviews.citypickerview.wheel.OnWheelChangedListener;
import com.example.tzdq.lifeshsmanager.view.customviews.citypickerview.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text labels that wraps around; the label in the middle band is the selected one.
 * Each row further from the middle is drawn with its alpha multiplied once more by the alpha
 * gradual. The listener hears of every change of the selected label made by turning the wheel.
 */
public class CycleWheelView extends WheelView {
    /**
     * setLabels keeps the caller's list itself; the row count and every drawn label are read from
     * it.
     */
    private List<String> labels = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    /**
     * Alpha factor per row of distance from the middle; 1 keeps all rows opaque, and lower values
     * fade the outer rows faster.
     */
    private float alphaGradual = 0.7f;
    private int labelColor = Color.GRAY;
    private int labelSelectColor = Color.BLACK;
    private int dividerColor = Color.LTGRAY;
    private int dividerHeight = 1;
    private int solidColor = Color.TRANSPARENT;
    private int selectedSolidColor = Color.TRANSPARENT;
    private WheelItemSelectedListener itemSelectedListener;

    public interface WheelItemSelectedListener {
        void onItemSelected(int position, String label);
    }

    /** Thrown for a wheel size that is not an odd number of at least 3. */
    public static class CycleWheelViewException extends Exception {
        public CycleWheelViewException(String message) {
            super(message);
        }
    }

    public CycleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = ScreenUtils.dip2px(context, 40);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
        setCyclic(true);
        addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (itemSelectedListener != null) {
                    // newValue is a label index, so the listener gets the position and the label
                    // from the same list.
                    itemSelectedListener.onItemSelected(newValue, labels.get(newValue));
                }
            }
        });
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
        onItemsChanged();
    }

    /** size is the number of rows shown. */
    public void setWheelSize(int size) throws CycleWheelViewException {
        // An odd size leaves one row in the middle with equal rows above and below; e.g. 5 passes,
        // while 4 and 1 throw.
        if (size < 3 || size % 2 == 0) {
            throw new CycleWheelViewException("Wheel size must be an odd number of at least 3");
        }
        setVisibleItems(size);
    }

    public void setSelection(int position) {
        setCurrentItem(position);
    }

    public void setAlphaGradual(float alphaGradual) {
        this.alphaGradual = alphaGradual;
        invalidate();
    }

    /** colorRes is a colour resource; height is in pixels. */
    public void setDivider(int colorRes, int height) {
        dividerColor = ContextCompat.getColor(getContext(), colorRes);
        dividerHeight = height;
        invalidate();
    }

    /** Background colour values of the other rows and of the middle band. */
    public void setSolid(int unselectedColor, int selectedColor) {
        solidColor = unselectedColor;
        selectedSolidColor = selectedColor;
        invalidate();
    }

    public void setLabelColor(int colorRes) {
        labelColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setLabelSelectColor(int colorRes) {
        labelSelectColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setOnWheelItemSelectedListener(WheelItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    @Override
    protected int getItemsCount() {
        return labels.size();
    }

    @Override
    protected int getItemHeight() {
        return itemHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The middle band is painted before super.onDraw so that the labels are drawn over it.
        canvas.drawColor(solidColor);
        paint.setColor(selectedSolidColor);
        int bandTop = getBandTop();
        canvas.drawRect(0, bandTop, getWidth(), bandTop + itemHeight, paint);
        super.onDraw(canvas);
    }

    @Override
    protected void drawItem(Canvas canvas, int index, int top, float distance) {
        float d = Math.abs(distance);
        // A row less than half a row from the middle counts as selected and takes the selected
        // colour.
        int color = d < 0.5f ? labelSelectColor : labelColor;
        paint.setColor(color);
        // Fades with distance: a colour of alpha 255 two rows out with the default 0.7 gives 255 ×
        // 0.49 ≈ 124.95, cut to 124.
        paint.setAlpha((int) (Color.alpha(color) * Math.pow(alphaGradual, d)));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so subtracting the mean of ascent and descent puts the text's visual
        // middle at the row's middle.
        float baseline = top + itemHeight / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(labels.get(index), getWidth() / 2f, baseline, paint);
    }

    @Override
    protected void drawForeground(Canvas canvas, int bandTop, int bandBottom) {
        paint.setColor(dividerColor);
        // The dividers are drawn inside the band, along its top and bottom edges, each
        // dividerHeight pixels thick.
        canvas.drawRect(0, bandTop, getWidth(), bandTop + dividerHeight, paint);
        canvas.drawRect(0, bandBottom - dividerHeight, getWidth(), bandBottom, paint);
    }
}
