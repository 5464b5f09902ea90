/*
 * Binds a flat list of measurement results. Each row shows the type, the value, the unit twice and
 * the reference range from one MeasureFruitRcyBean. The value's text color is set by two checks in
 * sequence: first a range check through JudgeDataUtil.judgeNormal, then a status check.
 */
package com.example.tzdq.lifeshsmanager.view.adapter.device_history;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.MeasureFruitRcyBean;
import com.example.tzdq.lifeshsmanager.utils.device_history.JudgeDataUtil;

import java.util.List;

/**
 * 描述：测量结果 RecyclerView 的 Adapter
 **/
public class MeasureFruitAdapter extends BaseQuickAdapter<MeasureFruitRcyBean, BaseViewHolder> {


    public MeasureFruitAdapter(int layoutResId, List<MeasureFruitRcyBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MeasureFruitRcyBean item) {

        String measureNum = item.getMeasureNum();
        String measureArea = item.getMeasureArea();

        helper.setText(R.id.tvMeasureType, item.getMeasureType())
                .setText(R.id.measureNum, measureNum)
                .setText(R.id.measureDanwei1, item.getMeasureDanwei())
                .setText(R.id.measureDanwei2, item.getMeasureDanwei())
                .setText(R.id.measureArea, measureArea);

        TextView tvMeasureNum = helper.getView(R.id.measureNum);
        // Range check: a value judged normal is painted gray_dark and an abnormal one red. The
        // check is skipped when the range is empty.
        if (!TextUtils.isEmpty(measureArea)) {
            if (JudgeDataUtil.judgeNormal(measureArea, measureNum)) {
                tvMeasureNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.gray_dark));
            } else {
                tvMeasureNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
            }
        }

        // Runs after the range check, so when a status is present it decides the final color: "0"
        // gives gray_dark and anything else red. With neither a range nor a status, the recycled
        // view keeps its previous color.
        if (!TextUtils.isEmpty(item.getMeasureStatus())) {
            if (item.getMeasureStatus().equals("0")) {
                tvMeasureNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.gray_dark));
            } else {
                tvMeasureNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
            }
        }

    }
}
