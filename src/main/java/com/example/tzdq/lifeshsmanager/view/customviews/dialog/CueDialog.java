/*
 * Shows a single-line text dialog anchored to the bottom of the screen, raised by a fifth of the
 * screen height, with no background dimming. By default the back key cannot close it;
 * setCanCancelByKeyBoard(true) allows that. show and dismiss are guarded so repeated calls do
 * nothing. Both setTextContent overloads return the dialog, so calls can be chained.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.ScreenUtils;

public class CueDialog extends Dialog {
    private TextView txt;
    private String title;
    private boolean isTrue;

    public CueDialog(Context context) {
        super(context, R.style.CueDialogStyle);
        init();
    }

    public CueDialog(Context context, int theme) {
        super(context,theme);
        init();
    }

    private void init() {
        setContentView(R.layout.cue_dialog);
        // txt must be found here, because both setTextContent overloads write to it directly.
        txt = (TextView) findViewById(R.id.tv_succeed);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0f);

        WindowManager.LayoutParams params = window.getAttributes();
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        ScreenUtils.getScreenWidth(getContext());
        // With bottom gravity, y is the offset up from the bottom edge: a 1920 px tall screen
        // gives 384 px.
        params.y = (int) (screenHeight*0.2f);
        getWindow().setAttributes(params);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first back-key event counts, not auto-repeats. Returning true consumes
                // it and keeps the dialog open, which is the default because isTrue starts false.
                if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if(isTrue) {
                        return false;
                    }else {
                        return true;
                    }

                }
                return false;
            }
        });
    }

    @Override
    public void show() {
        if(!isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if(isShowing()) {
            super.dismiss();
        }
    }

    public CueDialog setTextContent(String content) {
        title = content;
        txt.setText(title);
        return this;
    }

    /**
     * Here isTrue controls cancelling by touching outside the dialog, not the back-key flag.
     */
    public CueDialog setTextContent(String content,boolean isTrue) {
        title = content;
        txt.setText(title);
        setCanceledOnTouchOutside(isTrue);
        return this;
    }

    public void setCanCancelByKeyBoard(boolean isTrue) {
        this.isTrue = isTrue;
    }

    public void setCanCanceledOnTouchOutside(boolean isTrue) {
        this.setCanceledOnTouchOutside(isTrue);
    }
}
