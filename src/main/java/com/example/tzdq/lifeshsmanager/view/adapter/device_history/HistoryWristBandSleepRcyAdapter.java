/*
 * Binds a two-level expandable list of wristband sleep history. Group rows show a time label and
 * an arrow, and they toggle their children on tap. Each child row copies the day and eight
 * preformatted sleep fields from a HistoryWristBandSleepRcyBean into its layout. No value is
 * computed or colored here; the bean's strings are shown as given.
 */
package com.example.tzdq.lifeshsmanager.view.adapter.device_history;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryWristBandSleepRcyBean;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;

import java.util.List;

public class HistoryWristBandSleepRcyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public HistoryWristBandSleepRcyAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.history_pt_fhy);
        addItemType(TYPE_LEVEL_2, R.layout.history_ch_xlsh_shuimian);

    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {

        // The branch follows the holder's view type. Types other than the two registered fall to
        // default and bind nothing.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_1:
                final HistoryBaseOneBean oneBean = (HistoryBaseOneBean) item;
                holder.setText(R.id.group_time, oneBean.getOneTime())
                        .setImageResource(R.id.img_Parent, oneBean.isExpanded() ? R.drawable.my_num_more : R.drawable.my_arrow);
                // 设置折叠展开
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, since rows above may have been
                        // expanded or collapsed after this one was bound.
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
                // Type 2 items must be HistoryWristBandSleepRcyBean, or this cast throws
                // ClassCastException.
                HistoryWristBandSleepRcyBean     twoBean = (HistoryWristBandSleepRcyBean) item;
                // substring(8, 10) keeps two characters, for example the dd of a yyyy-MM-dd date,
                // and appends 日, so a day of 07 shows as 07日. A value shorter than 10 characters
                // throws StringIndexOutOfBoundsException.
                holder.setText(R.id.tv_timedhm, twoBean.getTv_timedhm().substring(8, 10) + "日")
                        .setText(R.id.tv_NumHour, twoBean.getTv_NumHour())
                        .setText(R.id.tv_shuimianFen, twoBean.getTv_shuimianFen())
                        .setText(R.id.tv_HourShen, twoBean.getTv_HourShen())
                        .setText(R.id.tv_HourFen, twoBean.getTv_HourFen())
                        .setText(R.id.tv_QianHour, twoBean.getTv_QianHour())
                        .setText(R.id.tv_HourQian, twoBean.getTv_HourQian())
                        .setText(R.id.tv_SuHour, twoBean.getTv_SuHour())
                        .setText(R.id.tv_SuFen, twoBean.getTv_SuFen());
                break;
            default:
                break;
        }
    }


}
