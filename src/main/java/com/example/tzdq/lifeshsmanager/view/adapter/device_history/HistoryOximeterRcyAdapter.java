/*
 * Shows blood oxygen history as an expandable list of group headers and reading rows. Tapping a
 * header expands or collapses its group through the base adapter. Each reading row shows the time
 * of day, a saturation value and a heart rate value, and colors each one separately against its
 * own range string. The status label gets a red background for exactly 异常 and the main-color
 * background for any other text.
 */
package com.example.tzdq.lifeshsmanager.view.adapter.device_history;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryOximeterRcyBean;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.device_history.JudgeDataUtil;

import java.util.List;

/**
 * 血氧数据列表
 */
public class HistoryOximeterRcyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Group header type, bound to the shared header layout and cast to HistoryBaseOneBean.
     */
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Reading row type, bound to this device's row layout and cast to HistoryOximeterRcyBean.
     */
    public static final int TYPE_LEVEL_2 = 2;

    public HistoryOximeterRcyAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.history_pt_fhy);
        addItemType(TYPE_LEVEL_2, R.layout.history_ch_xyy_xueyang);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_1:
                final HistoryBaseOneBean oneBean = (HistoryBaseOneBean) item;
                holder.setText(R.id.group_time, oneBean.getOneTime())
                        .setImageResource(R.id.img_Parent, oneBean.isExpanded() ? R.drawable.my_num_more : R.drawable.my_arrow);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read when clicked, not at bind time, because opening or closing groups
                        // moves rows. A detached view gives RecyclerView.NO_POSITION (-1), passed
                        // on unchanged.
                        int pos = holder.getAdapterPosition();
                        LogUtil.d(TAG, "Level 0 item pos: " + pos);
                        if (oneBean.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_2:
                HistoryOximeterRcyBean twoBean = (HistoryOximeterRcyBean) item;
                // Each range is paired with its own reading below, so saturation can show red
                // while heart rate shows gray on the same row.
                String saturationArea = twoBean.getSaturationArea();//blood oxygen normal range
                String heartRateArea = twoBean.getHeartRateArea();//heartRate normal range
                String saturation = twoBean.getTv_xueyang();//saturation
                String heartRate = twoBean.getTv_xinlv();//heartRate
                TextView tv_XY = ((TextView) holder.getView(R.id.tv_XY));
                TextView tv_XL = ((TextView) holder.getView(R.id.tv_XL));
                // Characters 11 through 15 of the time string are shown. A string shorter than 16
                // characters throws StringIndexOutOfBoundsException.
                holder.setText(R.id.tv_timedhm, twoBean.getTv_timedhm().substring(11, 16))
                        .setText(R.id.tv_XY, twoBean.getTv_xueyang())
                        .setText(R.id.tv_XL, twoBean.getTv_xinlv());
                /** Blood oxygen text color**/
                judgeTextViewColor(saturationArea, saturation, tv_XY);
                /** Heart rate text color**/
                judgeTextViewColor(heartRateArea, heartRate, tv_XL);
                TextView tv_nomal1 = ((TextView) holder.getView(R.id.tv_nomal));
                tv_nomal1.setText(twoBean.getTv_nomal());
                // Exact match against 异常. Any other text gets the main-color background, and a
                // null getTv_nomal() throws NullPointerException.
                if (twoBean.getTv_nomal().toString().equals("异常")) {
                    tv_nomal1.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_bg_radius20_red_color));
                } else
                    tv_nomal1.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_bg_radius20_main_color));
                break;
        }

    }

    /**
     * Gray when JudgeDataUtil.judgeNormal accepts num for the range, red otherwise. A null or
     * empty range sets no color at all, so a recycled view keeps the previous row's color for that
     * value.
     */
    private void judgeTextViewColor(String status, String num, TextView textView) {
        if (!TextUtils.isEmpty(status)) {
            if (JudgeDataUtil.judgeNormal(status, num)) {
                textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.gray_dark));
            } else {
                textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
            }
        }
    }

}
