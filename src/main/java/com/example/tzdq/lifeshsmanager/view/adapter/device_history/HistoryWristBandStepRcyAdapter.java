/*
 * Binds a two-level expandable list of wristband step history. Group rows toggle their children on
 * tap. Each child row shows the day, step count and calories, plus a distance converted from the
 * bean's raw value to a two-decimal figure.
 */
package com.example.tzdq.lifeshsmanager.view.adapter.device_history;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryWristBandStepRcyBean;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;

import java.text.DecimalFormat;
import java.util.List;

public class HistoryWristBandStepRcyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public HistoryWristBandStepRcyAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.history_pt_fhy);
        addItemType(TYPE_LEVEL_2, R.layout.history_ch_sh_jibu);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_1:
                final HistoryBaseOneBean oneBean = (HistoryBaseOneBean) item;
                holder.setText(R.id.group_time, oneBean.getOneTime())
                        .setImageResource(R.id.img_Parent, oneBean.isExpanded() ? R.drawable.my_num_more : R.drawable.my_arrow);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when clicked, since expanding or collapsing other
                        // groups shifts rows.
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
                // Type 2 items must be HistoryWristBandStepRcyBean, or this cast throws.
                HistoryWristBandStepRcyBean     twoBean = (HistoryWristBandStepRcyBean) item;
                String tv_kiml = twoBean.getTv_kiml();
                // The pattern ####0.00 prints at least one integer digit and exactly two decimals,
                // so 0.8 becomes 0.80.
                DecimalFormat df = new DecimalFormat("####0.00");
                // An empty distance counts as 0 so that parsing succeeds. A null value throws at
                // equals, and non-numeric text throws NumberFormatException in Double.valueOf.
                if (tv_kiml.equals("")) {
                    tv_kiml = "0";
                }
                // Divides the raw value by 1000, so 1500 becomes 1.5 and is shown as 1.50 in
                // tv_NumKm.
                double mKm = Double.valueOf(tv_kiml) / 1000;
                String formatKm = df.format(mKm);
                // Characters 8 and 9 of the timestamp plus 日 form the day label; a value shorter
                // than 10 characters throws.
                holder.setText(R.id.tv_timedhm, twoBean.getTv_timedhm().substring(8, 10) + "日")
                        .setText(R.id.tv_Numbushu, twoBean.getTv_bushu())
                        .setText(R.id.tv_Numkaluli, twoBean.getTv_kcal())
                        .setText(R.id.tv_NumKm, formatKm);
                break;
            default:
                break;
        }
    }


}
