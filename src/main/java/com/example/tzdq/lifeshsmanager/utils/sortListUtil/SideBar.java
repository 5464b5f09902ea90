/*
 * Draws 27 index labels (A to Z, then "#") evenly down the view's height and maps touches back
 * onto the same cells. onTouchEvent finds the cell under the finger and stores it in chosen. Only
 * when the cell changes does it call the listener and fill the optional TextView. It then
 * invalidates, so onDraw repaints that label in blue bold. Lifting or cancelling clears chosen,
 * the grey tint and the TextView. The listener and the TextView are both optional and
 * null-checked.
 */
package com.example.tzdq.lifeshsmanager.utils.sortListUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A vertical A–Z and "#" index. Touching or sliding over it reports the letter under the finger
 * and shows it in the given TextView until the finger lifts.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index into LETTERS of the highlighted label; -1 means no touch is in progress and matches no
     * row in onDraw.
     */
    private int chosen = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / LETTERS.length;
        float density = getResources().getDisplayMetrics().scaledDensity;
        // Text is 80% of a cell, capped at 12 sp. A 540 px bar gives 540 / 27 = 20 px cells, so
        // with scaledDensity 3 this is min(16, 36) = 16 px.
        paint.setTextSize(Math.min(cell * 0.8f, 12 * density));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.parseColor("#3399ff") : Color.DKGRAY);
            paint.setFakeBoldText(i == chosen);
            // The baseline sits half of (cell + text size) below the cell top, roughly centring
            // the glyph; for cell 20 and size 16, row 0 draws at y = 18.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + (cell + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Same cell arithmetic as onDraw: y = 300 on a 540 px bar gives 300 / 540 * 27 = 15, the
        // label "P". The cast truncates toward zero, so a y just above the top yields 0. Below the
        // bottom it yields 27 or more, which the range check rejects.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                chosen = -1;
                setBackgroundColor(Color.TRANSPARENT);
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                setBackgroundColor(0x22000000);
                if (index != chosen && index >= 0 && index < LETTERS.length) {
                    chosen = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (textDialog != null) {
                        textDialog.setText(LETTERS[index]);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
        invalidate();
        // Consuming every event keeps the later move and up events coming to this view after the
        // down.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
