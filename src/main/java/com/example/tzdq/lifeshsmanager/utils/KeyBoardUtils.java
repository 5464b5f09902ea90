/*
 * Takes the InputMethodManager from the given context. Opening focuses the field at once but
 * defers the show request with post, while closing hides the keyboard at once using the field's
 * window token.
 */
package com.example.tzdq.lifeshsmanager.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard for an input field.
 */
public class KeyBoardUtils {

    /**
     * The field takes the focus; the keyboard opens once the field is attached to a window, so
     * this may be called before a dialog holding it is shown.
     */
    public static void openKeybord(final EditText editText, Context context) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is set now, so the field is the focused view by the time the posted show request
        // runs.
        editText.requestFocus();
        editText.post(new Runnable() {
            @Override
            public void run() {
                // An implicit request, which the system may decline.
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
