/*
 * showToast checks the calling thread's looper. On the main thread it shows the toast at once;
 * elsewhere it posts a call to itself through MAIN, which then takes the first branch.
 */
package com.example.tzdq.lifeshsmanager.utils;

import android.os.Handler;
import android.os.Looper;

import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.utils.toast_util.Toast;

/**
 * Short toast on the application context, from any thread.
 */
public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Uses the application instance as the context, so the toast does not depend on any
            // screen.
            Toast.makeText(MyApplication.getInstance(), msg, android.widget.Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showToast(msg);
                }
            });
        }
    }
}
