/*
 * Builds a loading dialog in code. A vertical layout on a rounded, translucent background holds a
 * progress spinner above a text view, and the text view stays hidden until setTextContent gets
 * non-empty text. The remaining setters only forward to the Dialog's own options for the back key
 * and for outside taps.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载框: a spinner over an optional text. By default neither the back key nor a tap outside
 * closes it.
 */
public class LoadingDialog extends Dialog {

    private final TextView mTvContent;

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, because window features are fixed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 16dp in pixels (32 at density 2); the sides get twice that.
        int padding = (int) (16 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xcc000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        mTvContent = new TextView(context);
        mTvContent.setTextColor(Color.WHITE);
        mTvContent.setPadding(0, padding / 2, 0, 0);
        mTvContent.setVisibility(View.GONE);
        layout.addView(mTvContent);
        setContentView(layout);
        if (getWindow() != null) {
            // Clears the window's own background so that only the rounded panel shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // In Dialog, a non-cancelable dialog also ignores outside taps, so both ways of closing
        // start disabled.
        setCancelable(false);
    }

    public void setTextContent(String text) {
        mTvContent.setText(text);
        // Null or empty text hides the view, so no blank gap is left under the spinner.
        mTvContent.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * @param cancelable whether the back key and a tap outside close the dialog
     */
    public void setTextContent(String text, boolean cancelable) {
        setTextContent(text);
        // Sets the back key and outside taps to the same value.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    public void setCanCanceledOnTouchOutside(boolean cancel) {
        // In Dialog, enabling this also makes the dialog cancelable by the back key.
        setCanceledOnTouchOutside(cancel);
    }

    public void setCanCancelByKeyBoard(boolean cancel) {
        setCancelable(cancel);
    }
}
