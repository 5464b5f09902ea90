/*
 * Both calls get the InputMethodManager from the view's own context. Showing is deferred with
 * View.postDelayed, so it runs on the UI thread after delayMillis.
 */
package com.example.tzdq.lifeshsmanager.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard for a view: shown after a delay (so the screen or dialog has laid out), or closed.
 */
public class InputMethodManagerUtil {

    /**
     * @param requestFocus the view takes the focus first
     * @param delayMillis  wait before showing
     */
    public static void showInputMethod(final View view, final boolean requestFocus, long delayMillis) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (requestFocus) {
                    view.requestFocus();
                }
                // SHOW_IMPLICIT lets the system decline when the user did not explicitly ask for
                // input.
                imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, delayMillis);
    }

    public static void closeInput(View view) {
        // Uses the view's window token, so it closes the keyboard of the window the view is in.
        imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
