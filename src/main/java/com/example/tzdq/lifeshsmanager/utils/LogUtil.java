/*
 * Each level checks the public DEBUG flag, then builds the tag and joins the message parts.
 * Setting DEBUG to false anywhere silences all three.
 */
package com.example.tzdq.lifeshsmanager.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Log helper: writes through android.util.Log while DEBUG is on. The tag is a string, or an
 * object whose class name becomes the tag.
 */
public class LogUtil {

    public static boolean DEBUG = true;

    public static void d(Object tag, String... msg) {
        if (DEBUG) Log.d(tag(tag), text(msg));
    }

    public static void i(Object tag, String... msg) {
        if (DEBUG) Log.i(tag(tag), text(msg));
    }

    public static void e(Object tag, String... msg) {
        if (DEBUG) Log.e(tag(tag), text(msg));
    }

    /** the parts joined by spaces */
    private static String text(String[] msg) {
        // A single part goes through String.valueOf, so null prints "null"; d(this, "a", "b") logs
        // "a b".
        return msg.length == 1 ? String.valueOf(msg[0]) : TextUtils.join(" ", msg);
    }

    private static String tag(Object tag) {
        // A Class object passed as the tag is itself an object, so it logs under "Class".
        return tag instanceof String ? (String) tag : tag == null ? "null" : tag.getClass().getSimpleName();
    }
}
