/*
 * Looks up framework resources by name in the android package and reads their values. A name the
 * device doesn't define gives 0 pixels or false instead of an exception.
 */
package com.example.tzdq.lifeshsmanager.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Heights of the system bars and whether the device draws an on-screen navigation bar, read from
 * the framework's resources.
 */
public class AndroidWorkaround {

    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the device has no such bool, and the id > 0 check turns
        // that into false.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    private static int dimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        // For example, a device without a navigation_bar_height dimen reports a height of 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
