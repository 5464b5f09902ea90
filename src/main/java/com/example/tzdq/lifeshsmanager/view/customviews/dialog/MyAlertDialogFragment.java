/*
 * DialogFragment form of the same confirm dialog. The setters store settings, and CreateDialog
 * applies them once when it inflates the layout. That runs either through onCreateDialog when the
 * fragment is shown or earlier through getAlertDialog, and both then return the same AlertDialog.
 * Button clicks call the listener and dismiss the dialog.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.view_interface.IOnMyAlertDialogListener;

public class MyAlertDialogFragment extends DialogFragment {

    @BindView(R.id.tv_alertDialog_title)
    TextView tvAlertDialogTitle;
    @BindView(R.id.content)
    TextView tvContent;
    @BindView(R.id.btn_alertCancel)
    Button btnAlertCancel;
    @BindView(R.id.btn_alertOk)
    Button btnAlertOk;
    @BindView(R.id.verticalLine)
    View verticalLine;
    private Activity context;
    private AlertDialog dialog;
    private IOnMyAlertDialogListener listener;
    private String str_title = "";
    private String str_content = "";
    private String str_cancel = "";
    private String str_ok = "";
    private View view;
    private boolean titleIsShow = true;
    private boolean okIsShow = true;
    private boolean cancelIsShow = true;


    /**
     * When unset, CreateDialog falls back to getActivity(), so getAlertDialog needs it before the
     * fragment is attached.
     */
    public void setContext(Activity context) {
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // If getAlertDialog ran before the fragment was shown, that dialog is reused here with the
        // settings it was built with.
        if (dialog == null) {
            CreateDialog();
        }

        return dialog;
    }

    public void CreateDialog() {
        if (context == null) {
            context = getActivity();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        view = context.getLayoutInflater().inflate(R.layout.dialog_myalert, null);
        ButterKnife.bind(this, view);
        builder.setView(view);
        // initView must follow bind, since it writes into the bound views; settings changed after
        // this point are not applied.
        initView();
        dialog = builder.create();
    }

    public Dialog getAlertDialog() {
        if (dialog == null) {
            CreateDialog();
        }

        return dialog;
    }

    private void initView() {
        // A shown title is set even when empty, texts replace the layout's only when non-empty,
        // and the divider is hidden when either button is.
        if (titleIsShow) {
            tvAlertDialogTitle.setText(str_title);
        } else {
            tvAlertDialogTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(str_content)) {
            tvContent.setText(str_content);
        }

        if (!TextUtils.isEmpty(str_ok)) {
            btnAlertOk.setText(str_ok);
        }

        if (!TextUtils.isEmpty(str_cancel)) {
            btnAlertCancel.setText(str_cancel);
        }

        if (!cancelIsShow) {
            btnAlertCancel.setVisibility(View.GONE);
        }

        if (!okIsShow) {
            btnAlertOk.setVisibility(View.GONE);
        }

        if (!cancelIsShow || !okIsShow) {
            verticalLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses but keeps the reference, so a later onCreateDialog on this instance returns
        // the same dialog object.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_alertCancel, R.id.btn_alertOk})
    public void onClick(View view) {
        // The listener runs while the dialog is still showing; dismiss follows it.
        switch (view.getId()) {
            case R.id.btn_alertCancel:
                if (listener != null) {
                    listener.myAlertCancelListener();
                }
                dialog.dismiss();
                break;
            case R.id.btn_alertOk:
                if (listener != null) {
                    listener.myAlertOkListener();
                }
                dialog.dismiss();
                break;
        }
    }

    public void setListener(IOnMyAlertDialogListener listener) {
        this.listener = listener;
    }

    /**
     * 设置Title
     */
    public void setTitle(boolean isShow, String title) {
        // With isShow false the title argument is ignored and the earlier text is kept.
        titleIsShow = isShow;
        if (isShow) {
            str_title = title;
        }
    }

    /**
     * 设置content
     */
    public void setContent(String content) {
        str_content = content;
    }

    /**
     * 设置按钮内容
     */
    public void setButtonContent(String cancel, String ok) {
        // An empty string keeps the earlier text. A null is stored, then skipped by initView's
        // empty check.
        if (!"".equals(cancel)) {
            str_cancel = cancel;
        }
        if (!"".equals(ok)) {
            str_ok = ok;
        }

    }

    /**
     * The visibility flags start as true and take effect only when CreateDialog next runs.
     */
    public void setCancelButtonVisibilitiable(boolean isVisibilitible) {
        cancelIsShow = isVisibilitible;
    }

    public void setOkButtonVisibilitible(boolean isVisibilitible) {
        okIsShow = isVisibilitible;
    }

}
