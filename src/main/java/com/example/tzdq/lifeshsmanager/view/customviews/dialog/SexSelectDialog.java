/*
 * Dialog fragment for choosing between two sex options, BOY and GIRL. It starts from the value
 * passed in the arguments under "sex" and highlights the current choice, updating the highlight as
 * taps change it. On confirm it hands the choice to the host activity through
 * SexSelectDialogListener; cancel closes the dialog without reporting anything.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;

/**
 * 个人中心 ** 选择性别对话框
 */
public class SexSelectDialog extends DialogFragment {

    @BindView(R.id.tv_boy)               //男
            TextView tvBoy;
    @BindView(R.id.tv_girl)              //女
            TextView tvGirl;

    /**
     * These exact strings are both compared with the incoming argument and passed to getSex.
     */
    private final String BOY = "男";
    private final String GIRL = "女";


    private SexSelectDialogListener listener;              //性别选择器监听

    private AlertDialog dialog;
    private String sex;                                    //性别


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_sex, null);
        ButterKnife.bind(this, view);
        builder.setView(view);

        // getArguments must be non-null. A missing "sex" key yields null, which updateTvColor
        // shows as the GIRL option while sex itself stays null.
        sex = this.getArguments().getString("sex");
        updateTvColor(sex);

        // Built only once per fragment instance. Later calls return the same dialog until
        // onDestroy clears it.
        if (dialog == null) {
            dialog = builder.create();
        }


        return dialog;
    }

    /**
     * 使dialog消失
     */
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

    @OnClick({R.id.tv_boy,            //选中 男
            R.id.tv_girl,             //选中 女
            R.id.btn_sexCancel,       //取消
            R.id.btn_sexOk})          //确定
    public void onClick(View view) {
        // The host activity must implement SexSelectDialogListener. It is cast on the first click,
        // which throws ClassCastException if it does not.
        if (listener == null) {
            listener = (SexSelectDialogListener) getActivity();
        }
        switch (view.getId()) {
            case R.id.tv_boy:
                sex = BOY;
                updateTvColor(sex);
                break;
            case R.id.tv_girl:
                sex = GIRL;
                updateTvColor(sex);
                break;
            case R.id.btn_sexCancel: //取消
                dismissDialog();
                break;
            case R.id.btn_sexOk:     //确定
                // Reports sex as it stands: the argument value if neither option was tapped, which
                // may be null.
                listener.getSex(sex);
                dismissDialog();
                break;
        }
    }

    /**
     * 更新 sex 选中状态
     *
     * @param sex
     */
    private void updateTvColor(String sex) {
        // Any value other than BOY, including null, highlights GIRL. The chosen option gets sky
        // blue text and background, and the other gets light gray.
        if (BOY.equals(sex)) {                                            //男
            tvBoy.setTextColor(getResources().getColor(R.color.sky_blue));
            tvGirl.setTextColor(getResources().getColor(R.color.lightGray_word));
            tvBoy.setBackground(getResources().getDrawable(R.drawable.shape_tv_bg_radius360_skyblue));
            tvGirl.setBackground(getResources().getDrawable(R.drawable.shape_tv_bg_radius360_lightgray));
        } else {                                                          //女
            tvGirl.setTextColor(getResources().getColor(R.color.sky_blue));
            tvBoy.setTextColor(getResources().getColor(R.color.lightGray_word));
            tvGirl.setBackground(getResources().getDrawable(R.drawable.shape_tv_bg_radius360_skyblue));
            tvBoy.setBackground(getResources().getDrawable(R.drawable.shape_tv_bg_radius360_lightgray));
        }
    }

    /**
     * 性别选择器监听
     */
    public interface SexSelectDialogListener {
        void getSex(String sex);          //获得性别
    }
}
