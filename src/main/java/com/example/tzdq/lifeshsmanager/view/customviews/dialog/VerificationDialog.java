/*
 * Dialog fragment that shows an order's service name and price, asks for a verification code and
 * submits it with the order id through a presenter. onCreateDialog fills the text from the
 * verifyData bean, onResume raises the keyboard for the code field, and onClick sends the code and
 * dismisses. The presenter reports back through the IVerification_Fragment methods, and on a "0"
 * result an EventBus message carries the list position with true. Every dismissDialog call in the
 * class is preceded by closing the keyboard.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderRcyBean;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceToDealMessage;
import com.example.tzdq.lifeshsmanager.presenter.impl.SubmitVerifyCodeImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ISubmitVerifyCodePresenter;
import com.example.tzdq.lifeshsmanager.utils.InputMethodManagerUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.fragments.ServiceManagerFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IOnServiceVerifyDialogListener;
import com.example.tzdq.lifeshsmanager.view.view_interface.IVerification_Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证码输入验证dialog----> 待服务模块
 */
public class VerificationDialog extends DialogFragment implements IVerification_Fragment {
    @BindView(R.id.et_print_verify)
    EditText etPrintVerify;
    @BindView(R.id.btn_alertCancel)
    Button btnAlertCancel;
    @BindView(R.id.verticalLine)
    View verticalLine;
    @BindView(R.id.btn_alertOk)
    Button btnAlertOk;
    @BindView(R.id.tv_verify_dialog_project_name)
    TextView mTvVerifyDialogProjectName;
    @BindView(R.id.tv_verify_dialog_price)
    TextView mTvVerifyDialogPrice;
    /**
     * Cached dialog returned by onCreateDialog; dismissDialog and onDestroy act on it, and
     * onDestroy nulls it.
     */
    private AlertDialog dialog;
    private IOnServiceVerifyDialogListener listener;
    private Activity activity;
    private ISubmitVerifyCodePresenter presenter;
    private String verifyCode;
    private int orderId;
    /**
     * Index sent in the ServiceToDealMessage on success, taken from the "position" argument.
     */
    private int position;
    Unbinder unbinder;
    private ServiceManagerFragment serviceManage_fragment;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_dialog_verify, null);
        ButterKnife.bind(this, view);

        Bundle arguments = getArguments();

        ServiceOrderRcyBean.DataBean bean = (ServiceOrderRcyBean.DataBean) arguments.getSerializable("verifyData");
        // Unboxing cast; a missing "position" argument throws here, and a missing "verifyData"
        // throws at getOrderId.
        position = (int) arguments.getSerializable("position");
        orderId = bean.getOrderId();
        // A charge of "0" falls back to the price: charge "0" with price "128" shows "项目：<serve
        // name> ( 128元 )" and "消费者购买价：128元". equals is called on the charge, so it must not be
        // null.
        String charge = bean.getCharge();
        if (charge.equals("0")) {
            charge = bean.getPrice();
        }
        mTvVerifyDialogProjectName.setText("项目：" + bean.getServeName() + " ( " + charge + "元 )");
        mTvVerifyDialogPrice.setText("消费者购买价：" + charge + "元");
        builder.setView(view);
        // Reuses a dialog already held; onDestroy clears it, so a new fragment instance builds its
        // own.
        if (dialog == null) {
            dialog = builder.create();
        }
        return dialog;
    }

    /**
     * Runs on every resume, not only the first show, so the keyboard comes back whenever the
     * fragment returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        //弹出软键盘
        InputMethodManagerUtil.showInputMethod(etPrintVerify, true, 300);
    }

    @OnClick({R.id.btn_alertCancel, R.id.btn_alertOk})
    public void onClick(View view) {

        verifyCode = etPrintVerify.getText().toString();
        switch (view.getId()) {
            case R.id.btn_alertCancel:
                InputMethodManagerUtil.closeInput(etPrintVerify);
                dismissDialog();
                break;
            case R.id.btn_alertOk:
                // An empty code toasts a prompt and leaves the dialog open without sending
                // anything.
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtil.showToast("请输入验证码");
                } else {
                    // Created once with this as its view, so results arrive in showRcyData or
                    // showErrMsg.
                    if (presenter == null) {
                            presenter = new SubmitVerifyCodeImpl(this);
                        }
                        presenter.getIsSubmitSuccess(orderId, verifyCode);
                        // Closes the keyboard and dismisses right after sending, without waiting
                        // for the result.
                        InputMethodManagerUtil.closeInput(etPrintVerify);
                        dismissDialog();
                    }
                    break;
                }
        }

        public void dismissDialog() {
            // The isShowing guard makes a repeat call do nothing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        @Override
        public void onDestroy() {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            super.onDestroy();
        }

        public void setListener (IOnServiceVerifyDialogListener listener){
            this.listener = listener;
        }

    @Override
    public void showRcyData(String isSuccess) {
        // Only "0" and "1" are handled; other values leave the dialog and keyboard as they are,
        // and null throws.
        if (isSuccess.equals("0")) {
            ToastUtil.showToast("验证成功");
            //EventBus  通知serviceManageFragment刷新列表
            EventBus.getDefault().post(new ServiceToDealMessage(position, true));
            InputMethodManagerUtil.closeInput(etPrintVerify);
            dismissDialog();
        } else if (isSuccess.equals("1")) {
            ToastUtil.showToast("验证码输入错误，请重新输入");
            InputMethodManagerUtil.closeInput(etPrintVerify);
            dismissDialog();
        }
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrMsg(String msg, String method) {
        ToastUtil.showToast(msg);

    }

    @Override
    public void showErrMsg(String msg) {
        // Only this overload also closes the keyboard.
        ToastUtil.showToast(msg);
        InputMethodManagerUtil.closeInput(etPrintVerify);
    }
}
