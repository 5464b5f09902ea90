/*
 * Shows body temperature history as an expandable list of group headers and reading rows. Tapping
 * a header expands or collapses its group through the base adapter. Each reading row shows the
 * time of day and the temperature. It then colors the temperature twice, first through
 * judgeTextViewColor and then directly, so the second result is the one that stays. The status
 * label gets a red background for exactly 异常 and the main-color background otherwise.
 */
package com.example.tzdq.lifeshsmanager.view.adapter.device_history;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryTemperatureRcyBean;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.device_history.JudgeDataUtil;

import java.util.List;

/**
 * 体温数据
 */
public class HistoryTemperatureRcyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Group header type, bound to the shared header layout and cast to HistoryBaseOneBean.
     */
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Reading row type, bound to this device's row layout and cast to HistoryTemperatureRcyBean.
     */
    public static final int TYPE_LEVEL_2 = 2;

    public HistoryTemperatureRcyAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.history_pt_fhy);
        addItemType(TYPE_LEVEL_2, R.layout.history_ch_tiwenji);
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
                        // Read at click time because rows shift as groups expand or collapse. A
                        // detached view gives RecyclerView.NO_POSITION (-1), which is passed
                        // through.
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
                HistoryTemperatureRcyBean twoBean = (HistoryTemperatureRcyBean) item;
                String temperatureArea = twoBean.getTemperatureArea();
                String temperature = twoBean.getTemperature();
                TextView tvTemperature = ((TextView) holder.getView(R.id.tv_history2));
                // Keeps characters 11 through 15 of the time string. A shorter string throws
                // StringIndexOutOfBoundsException.
                holder.setText(R.id.tv_timedhm, twoBean.getTv_timedhm().substring(11, 16))
                        .setText(R.id.tv_history2, twoBean.getTemperature());

                // Sets gray or red only when the range is non-empty. The block below then sets the
                // color again on the same view.
                judgeTextViewColor(temperatureArea, temperature, tvTemperature);

                // This is the same view as tvTemperature, so the color chosen below replaces the
                // one the helper just set. The block below runs even for an empty range, passing
                // it to judgeNormal as is. Its red is Color.RED, not R.color.red.
                TextView tv_history2 = ((TextView) holder.getView(R.id.tv_history2));
                //Judge body temperature
                if (JudgeDataUtil.judgeNormal(twoBean.getTemperatureArea(), twoBean.getTemperature())) {
                    tv_history2.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.gray_dark));
                } else
                    tv_history2.setTextColor(Color.RED);

                TextView tv_nomal1 = ((TextView) holder.getView(R.id.tv_nomal));
                tv_nomal1.setText(twoBean.getTv_nomal());
                // Exact match only. Other text gets the main-color background, and a null
                // getTv_nomal() throws NullPointerException.
                if (twoBean.getTv_nomal().toString().equals("异常")) {
                    tv_nomal1.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_bg_radius20_red_color));
                } else
                    tv_nomal1.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_bg_radius20_main_color));
                break;
        }

    }

    /**
     * Gray when judgeNormal accepts num for the range, and red otherwise. A null or empty range
     * leaves the color unchanged.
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
