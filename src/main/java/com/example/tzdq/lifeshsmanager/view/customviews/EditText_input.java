/*
 * Declares a plain EditText subclass under its own name for use in layouts; it has only the
 * two-argument constructor used when inflating.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the input dialog; it adds nothing to EditText.
 */
public class EditText_input extends EditText {

    public EditText_input(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
