/*
 * DialogFragment that shows a fixed settlement notice in an AlertDialog built from an inflated
 * layout. ButterKnife binds needKnowText to that layout before its text is set. The built dialog
 * is cached in a field that dismissDialog and onDestroy use.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;

/**
 * 收入需知dialog
 */

public class IncomeNeedKnowDialog extends DialogFragment {


    private AlertDialog dialog;
    @BindView(R.id.need_know_text)
    TextView needKnowText;
    private String verifyCode;
    private Activity activity;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //获取Dialog布局
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_dialog_need_know, null);
        //设置Dialog布局
        builder.setView(view);
        // Must run after inflation and before needKnowText is used, or the field is still null.
        ButterKnife.bind(this, view);

        String str = "结算方式：\n" +
                "1.平台按月进行结算，每笔成交订单可在平台查到交易明细，“生命守护”每月最后一天为结算日，由生命守护统计并提供“对账明细表”,供双方核对，双方核对一致后，生命守护平台应在 5 个工作日内付款至机构指定账户。\n" +
                "2.结算金额：商家收益=平台收益总金额-平台收益总金额*费率\n" +
                "说明：费率按照不同项目变化。";
        needKnowText.setText(str);
        // Reuses a dialog already cached. onDestroy clears the cache, so a recreated fragment
        // builds a new one.
        if (dialog == null)
            dialog = builder.create();
        return dialog;
    }


    /**
     * 隐藏dialog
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

}
