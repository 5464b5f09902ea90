/*
 * Puts the ILoading_View interface on top of a full-screen PopupWindow that holds an
 * AVLoadingIndicatorView. The constructor builds the window and then attaches a back-key handler
 * to its content. showLoadingView and closeLoadingView post their window work to the activity's UI
 * thread. destroy dismisses the window and drops the activity and context references.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.view_interface.ILoading_View;
import com.wang.avi.AVLoadingIndicatorView;

public class PopupWindow_Loading implements ILoading_View {

    private PopupWindow popWindow;
    private View popView;
    /**
     * This is inflated from parentXML in popUpMyOverflow and used only as the anchor for
     * showAtLocation.
     */
    private View parentView;

    private Activity act;
    private Context context;
    private int parentXML;
    private AVLoadingIndicatorView mAvi;

    public PopupWindow_Loading(Activity act, Context context, int parentXML) {
        this.act = act;
        this.context = context;
        this.parentXML = parentXML;
        // popUpMyOverflow must run first because it creates popView, which setKeyDown attaches to.
        popUpMyOverflow();
        setKeyDown();
    }

    private void setKeyDown(){
        popView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // A back key press closes the loading view. Returning false lets the key event
                // carry on to other handlers.
                if(keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){
                    closeLoadingView();
                }
                return false;
            }
        });
    }

    private void popUpMyOverflow() {
        // parentView is re-inflated on every call, but popView and the window are only created
        // while popWindow is null.
        parentView = act.getLayoutInflater().inflate(parentXML, null);
        if (popWindow == null) {
            popView = act.getLayoutInflater().inflate(R.layout.pop_loading, null);
            mAvi = popView.findViewById(R.id.avi);
            popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        }
        // The background drawable wraps no bitmap, so the window has a background object but
        // paints nothing.
        popWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    private void initPopWindow(View popView){
    }

    @Override
    public void showLoadingView() {
        // Nothing is shown when the activity is finishing, the window is missing, or it is already
        // showing. If the window is missing it is rebuilt, so a later call can show it.
        if (act.isFinishing() || popWindow == null || popWindow.isShowing()) {
            if (popWindow == null) {
                popUpMyOverflow();
            }
        } else {
            // The show is posted through runOnUiThread, so callers on other threads can request
            // it.
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAvi.show();
                    popWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
                }
            });
        }
    }

    @Override
    public void closeLoadingView() {
        // The popWindow check is repeated inside the Runnable, because destroy may null it between
        // posting and running.
        if (popWindow != null) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (popWindow != null && popWindow.isShowing()) {
                        popWindow.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void destroy() {
        // The indicator is hidden only while both the window and the indicator are showing. Then
        // the window is dismissed and released, and the activity and context references are
        // cleared.
        if (popWindow != null) {
            if (popWindow.isShowing())
                if (mAvi.isShown())
                    mAvi.hide();
            popWindow.dismiss();
            popWindow = null;
        }
        act = null;
        context = null;
    }
}
