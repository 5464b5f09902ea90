/*
 * Adds a clear button to an EditText. On every text or focus change the button is set as the right
 * compound drawable if the field is focused and not empty, and removed otherwise; a tap released
 * over it empties the text, which in turn hides the button.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText that shows a clear button at its right end while it has focus and text; tapping
 * the button empties it. A left drawable set by the caller is kept.
 */
public class EditTextWithDel extends EditText {
    private Drawable delIcon;

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        delIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is a square 1.2 times the text size, e.g. 48 px for 40 px text.
        int size = Math.round(getTextSize() * 1.2f);
        delIcon.setBounds(0, 0, size, size);
        updateDelIcon();
    }

    private void updateDelIcon() {
        // Called from the super constructor before delIcon exists.
        if (delIcon == null) {
            return;
        }
        Drawable[] d = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are passed back as they
        // are.
        setCompoundDrawables(d[0], d[1], isFocused() && length() > 0 ? delIcon : null, d[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateDelIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDelIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == delIcon
                && event.getX() >= getWidth() - getPaddingRight() - delIcon.getBounds().width()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
