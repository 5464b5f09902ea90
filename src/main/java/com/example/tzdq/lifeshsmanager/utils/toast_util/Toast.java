/*
 * Wraps android.widget.Toast so that showing one first cancels the toast last shown through any
 * wrapper, held in the static current. The toast is created with the application context rather
 * than the caller's.
 */
package com.example.tzdq.lifeshsmanager.utils.toast_util;

import android.content.Context;

/**
 * A toast that replaces the one still showing instead of queueing behind it, so quick repeated
 * messages do not pile up.
 */
public class Toast {
    /**
     * Last toast shown through any instance, shared across the process.
     */
    private static android.widget.Toast current;

    private final android.widget.Toast toast;

    private Toast(android.widget.Toast toast) {
        this.toast = toast;
    }

    /** duration: android.widget.Toast.LENGTH_SHORT (0) or LENGTH_LONG (1) */
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return new Toast(android.widget.Toast.makeText(context.getApplicationContext(), text, duration));
    }

    /** must run on the main thread */
    public void show() {
        if (current != null) {
            current.cancel();
        }
        current = toast;
        toast.show();
    }
}
