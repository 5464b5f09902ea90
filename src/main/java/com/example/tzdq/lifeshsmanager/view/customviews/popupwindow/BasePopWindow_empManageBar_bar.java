/*
 * Supplies the shared popup setup for its subclasses. initPopupWindow makes the given view
 * full-screen, focusable and dismissable by outside touch, over a semi-transparent black backdrop
 * with the bar animation. mDismiss simply closes it.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.example.tzdq.lifeshsmanager.R;

public class BasePopWindow_empManageBar_bar extends PopupWindow {

    /**
     * Subclasses call this once, after inflating their layout and before showing.
     */
    public void initPopupWindow(View view){
        setContentView(view);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);

        setAnimationStyle(R.style.pop_empManage_bar_anim);
    }

    public void mDismiss() {
        dismiss();
    }
}
