/*
 * Dialog fragment that asks for a verification code for one service order and submits it through a
 * presenter. onCreateDialog reads the order and its list index from the arguments and keeps the
 * target fragment, and onClick sends the code with the order id. The presenter reports back
 * through the IVerification_Fragment methods. On a "0" result the entry is removed from the target
 * fragment's list, and onDestroy drops the cached AlertDialog.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderRcyBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.SubmitVerifyCodeImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ISubmitVerifyCodePresenter;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.fragments.ServiceManagerFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IOnServiceVerifyDialogListener;
import com.example.tzdq.lifeshsmanager.view.view_interface.IVerification_Fragment;

/**
 * 验证码输入验证dialog----> 待服务处理模块
 */
public class VerificationActDialog extends DialogFragment implements IVerification_Fragment {
    @BindView(R.id.et_print_verify)
    EditText mEtPrintVerify;
    @BindView(R.id.btn_alertCancel)
    Button mBtnAlertCancel;
    @BindView(R.id.verticalLine)
    View mVerticalLine;
    @BindView(R.id.btn_alertOk)
    Button mBtnAlertOk;
    /**
     * Cached dialog returned by onCreateDialog; dismissDialog and onDestroy act on it, and
     * onDestroy sets it back to null.
     */
    private AlertDialog dialog;
    private IOnServiceVerifyDialogListener listener;
    private Activity activity;
    private ISubmitVerifyCodePresenter presenter;
    private String verifyCode;
    /**
     * Order id taken from the verifyData bean and sent with the code when OK is pressed.
     */
    private int orderId;
    /**
     * Kept for showRcyData, which removes the verified entry from this fragment's list.
     */
    private ServiceManagerFragment serviceManagerFragment;
    /**
     * Index of the order in the target fragment's list, removed on a successful result.
     */
    private int position;

    /**
     * Builds the dialog from item_dialog_verify. The target fragment must be the
     * ServiceManagerFragment, and the arguments must hold "verifyData" and "position". A missing
     * "position" fails on the unboxing cast, and a missing "verifyData" fails at getOrderId.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_dialog_verify, null);
        // Binds the annotated fields and the onClick handler to the inflated view, so every bound
        // id must exist in item_dialog_verify.
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        serviceManagerFragment = (ServiceManagerFragment) getTargetFragment();

        ServiceOrderRcyBean.DataBean bean = (ServiceOrderRcyBean.DataBean) arguments.getSerializable("verifyData");
        position = (int) arguments.getSerializable("position");
        orderId = bean.getOrderId();
        builder.setView(view);
        // Reuses a dialog already held; onDestroy clears it, so a new fragment instance builds its
        // own.
        if (dialog == null) {
            dialog = builder.create();
        }
        return dialog;
    }

    @OnClick({R.id.btn_alertCancel, R.id.btn_alertOk})
    public void onClick(View view) {

        // The field is read for both buttons, though only OK uses the value.
        verifyCode = mEtPrintVerify.getText().toString();
        switch (view.getId()) {
            case R.id.btn_alertCancel:
                dismissDialog();
                break;
            case R.id.btn_alertOk:
                // An empty code on OK does nothing: no request is sent and the dialog stays open.
                if (!TextUtils.isEmpty(verifyCode)) {

                    // Created once per fragment with this as its view, so results come back
                    // through showRcyData and showErrMsg.
                    if (presenter == null) {
                        presenter = new SubmitVerifyCodeImpl(this);
                    }
                    presenter.getIsSubmitSuccess(orderId, verifyCode);
                    // Dismisses right after sending, without waiting for the result.
                    dismissDialog();
                }
                break;
        }
    }

    public void dismissDialog() {
        // The isShowing guard makes a repeat call do nothing, for example from onClick and then
        // showRcyData.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses and drops the cached dialog so it is not kept past the fragment.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    public void setListener(IOnServiceVerifyDialogListener listener) {
        this.listener = listener;
    }


    @Override
    public void showRcyData(String isSuccess) {
        // Result codes: "0" means verified and "1" a wrong code; any other value does nothing, and
        // null throws.
        if (isSuccess.equals("0")) {
            ToastUtil.showToast("验证成功");
            // remove(int) removes by index, so position must still point at this order in the
            // list.
            serviceManagerFragment.getList().remove(position);
            dismissDialog();
        } else if (isSuccess.equals("1")) {
            ToastUtil.showToast("验证码输入错误，请重新输入");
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
        ToastUtil.showToast(msg);

    }
}
