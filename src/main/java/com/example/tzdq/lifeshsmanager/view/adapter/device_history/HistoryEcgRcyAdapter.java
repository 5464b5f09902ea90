/*
 * Shows ECG history as a two-level expandable list: group header rows show a time label and an
 * arrow icon, and tapping one expands or collapses its child rows in place. Child rows show a day
 * number and two size values. The base adapter picks each row's layout from the item's type, so
 * every item in the list must report TYPE_LEVEL_1 or TYPE_LEVEL_2.
 */
package com.example.tzdq.lifeshsmanager.view.adapter.device_history;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryEcgDataBean;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;

import java.util.List;

/**
 * 心电数据
 */
public class HistoryEcgRcyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Group header type, bound to the header layout and cast to HistoryBaseOneBean in convert.
     */
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public HistoryEcgRcyAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.history_pt_fhy);
        addItemType(TYPE_LEVEL_2, R.layout.history_ch_ecg);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {

        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_1:
                final HistoryBaseOneBean oneBean = (HistoryBaseOneBean) item;
                holder.setText(R.id.group_time, oneBean.getOneTime())
                        .setImageResource(R.id.img_Parent,oneBean.isExpanded() ? R.drawable.my_num_more : R.drawable.my_arrow);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not captured at bind time, because
                        // opening or closing other groups shifts rows after this view was bound.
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
                HistoryEcgDataBean.DataBean twoBean = (HistoryEcgDataBean.DataBean) item;
                // Takes the two characters at indexes 8 and 9 of the time string and appends 日. A
                // time string shorter than 10 characters throws StringIndexOutOfBoundsException.
                holder.setText(R.id.tv_timedhm,twoBean.getTv_timedhm().substring(8, 10) + "日")
                        .setText(R.id.tv_AutoSize,twoBean.getAutoSize())
                        .setText(R.id.tv_ActiveSize,twoBean.getActiveSize());
                break;
        }

    }

}
