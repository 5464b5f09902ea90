/*
 * Dialog fragment that edits one member field, either a remark or a disease name, for an order.
 * onCreateDialog reads the arguments bundle and fills the input with the current value. The OK
 * click checks the text and sends it through the presenter, which then calls back success or
 * showErrMsg. success posts a ModifyMemInfoEvent with the new text, the type and the bundle's
 * position, then closes the dialog; an error shows a toast and closes it too.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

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
import com.example.tzdq.lifeshsmanager.model.eventbus.ModifyMemInfoEvent;
import com.example.tzdq.lifeshsmanager.presenter.impl.ModifyMemberInfoPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IModifyMemberInfoPresenter;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IModifyMemberInfoView;

import org.greenrobot.eventbus.EventBus;

public class ModifyMemberInfoDialog extends DialogFragment implements IModifyMemberInfoView {
    @BindView(R.id.et_modify_mem_info)
    EditText etModifyMemInfo;
    @BindView(R.id.btn_alertCancel)
    Button btnAlertCancel;
    @BindView(R.id.verticalLine)
    View verticalLine;
    @BindView(R.id.btn_alertOk)
    Button btnAlertOk;
    //0-->设置备注信息
    //1-->设置所患疾病
    private int type;
    /**
     * Sent to the presenter as a string, so an orderId of 42 goes out as "42".
     */
    private int orderId;
    /**
     * Current value from the bundle. The OK check compares the trimmed input with it, so an
     * untrimmed original such as " flu" makes the input "flu" count as a change.
     */
    private String toModifyInfo;
    private AlertDialog dialog;
    /**
     * Not read here except to be passed back unchanged in the event.
     */
    private int position;
    private IModifyMemberInfoPresenter presenter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_modify_mem_info, null);
        ButterKnife.bind(this, view);
        //获取bundle
        Bundle bundle = getArguments();
        // Arguments must be set before the dialog is created; missing keys read as 0 or null, so a
        // missing type selects the remark request.
        type = bundle.getInt("type");
        orderId = bundle.getInt("orderId");
        toModifyInfo = bundle.getString("toModifyInfo");
        position = bundle.getInt("position");
        // Puts the cursor after the filled-in text; with no current value the field stays empty.
        if (!TextUtils.isEmpty(toModifyInfo)) {
            etModifyMemInfo.setText(toModifyInfo);
            etModifyMemInfo.setSelection(toModifyInfo.length());
        }

        presenter = new ModifyMemberInfoPresenterImpl(this);
        builder.setView(view);
        // Reuses a dialog this instance built before; onDestroy sets the field back to null.
        if (dialog == null) {
            dialog = builder.create();
        }
        return dialog;
    }

    /**
     * Chooses the presenter call by type. Any type other than 0 or 1 sends nothing, so no callback
     * comes and the dialog stays open.
     */
    private void getDataFromServer(String modifyInfo) {
        if (type == 0) {
            //设置备注
            presenter.modifyMemberUserRemark(orderId + "", modifyInfo);
        } else if (type == 1) {
            //设置所患疾病
            presenter.modifyMemberUserDiseasesName(orderId + "", modifyInfo);
        }
    }

    public void dismissDialog() {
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

    @Override
    public void success() {
        // Reads the field again rather than keeping the value that was sent, so the event carries
        // the trimmed text as it is now.
        String modifyInfo = etModifyMemInfo.getText().toString().trim();
        ToastUtil.showToast("修改成功");
        //发送通知
        EventBus.getDefault().post(new ModifyMemInfoEvent(modifyInfo, type, position));
        //关闭show
        dismissDialog();
    }

    @Override
    public void showErrMsg(String msg, String method) {

    }

    @Override
    public void showErrMsg(String msg) {
        // A failed request closes the dialog as well, so the user must open it again to retry.
        ToastUtil.showToast(msg);
        //关闭show
        dismissDialog();
    }

    @OnClick({R.id.btn_alertCancel, R.id.btn_alertOk})
    public void onViewClicked(View view) {
        String modifyInfo;
        switch (view.getId()) {
            case R.id.btn_alertCancel:
                //关闭dialog
                dismissDialog();
                break;
            case R.id.btn_alertOk:
                // Trimmed first, so input of only spaces counts as empty and is never sent.
                modifyInfo = etModifyMemInfo.getText().toString().trim();
                if (TextUtils.isEmpty(modifyInfo)) {
                    ToastUtil.showToast("该备注信息不能设置为空");
                    break;
                }
                if (modifyInfo.equals(toModifyInfo)) {
                    ToastUtil.showToast("无修改");
                    break;
                }
                //发送请求
                getDataFromServer(modifyInfo);
                break;
        }
    }
}
