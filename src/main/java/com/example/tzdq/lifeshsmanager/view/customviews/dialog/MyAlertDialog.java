/*
 * Confirm dialog built from a fixed layout on a given activity. Callers set the title, content,
 * button texts and button visibility first. The first show() inflates the layout, applies those
 * settings once and creates the dialog; settings changed later are not applied to it. Either
 * button calls the matching listener method and then closeDialog, which dismisses the dialog and
 * drops the activity.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.view_interface.IOnMyAlertDialogListener;

public class MyAlertDialog {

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
    private Activity activity;
    private AlertDialog dialog;
    /**
     * Optional; with none set, a button click only closes the dialog.
     */
    private IOnMyAlertDialogListener listener;
    /**
     * Empty by default. init writes the content and button texts only when they are non-empty, so
     * the layout's own texts remain otherwise.
     */
    private String str_title = "";
    private String str_content = "";
    private String str_cancel = "";
    private String str_ok = "";
    private boolean titleIsShow = true;
    private boolean okIsShow = true;
    private boolean cancelIsShow = true;
    private boolean isOutSide = true;
    private String TAG = getClass().getName();

    public MyAlertDialog(Activity activity) {
        this.activity = activity;
        Log.i(TAG, "创建MyAlertDialog");
    }

    /**
     * Called by show() when no dialog exists. bind must come before init, because init writes into
     * the bound views.
     */
    public void CreateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_myalert, null);
        ButterKnife.bind(this, view);
        builder.setView(view);
        init();
        // Not cancelable, so the back key does not close it.
        builder.setCancelable(false);
        dialog = builder.create();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void init() {
        // A shown title is set even when empty, while a hidden title is taken out of the layout
        // with GONE.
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
        // The divider sits between the two buttons, so it is hidden when either button is.
        if (!cancelIsShow || !okIsShow) {
            verticalLine.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_alertCancel, R.id.btn_alertOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_alertCancel:
                if (listener != null) {
                    listener.myAlertCancelListener();
                }
                closeDialog();
                break;
            case R.id.btn_alertOk:
                if (listener != null) {
                    listener.myAlertOkListener();
                }
                closeDialog();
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
        // An empty string keeps the earlier text. A null is stored, then skipped by init's empty
        // check, so the layout text shows.
        if (!"".equals(cancel)) {
            str_cancel = cancel;
        }
        if (!"".equals(ok)) {
            str_ok = ok;
        }

    }

    public void setCancelButtonVisibilitiable(boolean isVisibilitible) {
        cancelIsShow = isVisibilitible;
    }

    public void setOkButtonVisibilitible(boolean isVisibilitible) {
        okIsShow = isVisibilitible;
    }

    public void show() {
        if (dialog == null) {
            Log.i(TAG, "创建dialog");
            CreateDialog();
        }
        // A second call while the dialog is visible does nothing.
        if (!dialog.isShowing() && !isFinish()) {
            dialog.show();
        }
    }

    private boolean isFinish() {
        return activity != null && activity.isFinishing();
    }

    public void closeDialog() {
        // Releases the activity reference; a later show() then skips the finishing check.
        activity = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Null until the first show() or CreateDialog call.
     */
    public AlertDialog getDialog() {
        return dialog;
    }

    public void setCanceledOnTouchOutside(boolean isOutside) {
        isOutSide = isOutside;
    }

}
