/*
 * Builds a dialog without a title bar from the register-success layout and binds its OK view to
 * dismiss.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;

/**
 * 注册成功提示框; its OK button closes it.
 */
public class RegisterSuccessDialog extends Dialog {

    public RegisterSuccessDialog(Context context) {
        super(context);
        // Android requires window features to be requested before setContentView adds content.
        // bind must come after setContentView so that the OK view already exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_register_success_x);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_dialog_btn_ok)
    public void onClick(View view) {
        dismiss();
    }
}
