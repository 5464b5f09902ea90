/*
 * Binds a two-level expandable list of wristband heart-rate history. Group rows carry a time label
 * and expand or collapse their children on tap. Each child row shows a time, one heart-rate value
 * and a result badge. The heart-rate text is colored by checking the value against the row's
 * reference range through JudgeDataUtil.judgeNormal. The badge background is chosen from the row's
 * result text.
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
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGetHeartRateDataBean;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.device_history.JudgeDataUtil;

import java.util.List;

public class HistoryWristBandHeartRateRcyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public HistoryWristBandHeartRateRcyAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.history_pt_fhy);
        addItemType(TYPE_LEVEL_2, R.layout.history_ch_xinlv);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        // The branch follows the holder's view type. Type 1 items must be HistoryBaseOneBean and
        // type 2 items HistoryGetHeartRateDataBean.DataBean, or the cast throws.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_1:
                final HistoryBaseOneBean oneBean = (HistoryBaseOneBean) item;
                holder.setText(R.id.group_time, oneBean.getOneTime())
                        .setImageResource(R.id.img_Parent, oneBean.isExpanded() ? R.drawable.my_num_more : R.drawable.my_arrow);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when clicked, because expanding or collapsing other
                        // groups moves this row.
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
                HistoryGetHeartRateDataBean.DataBean twoBean = (HistoryGetHeartRateDataBean.DataBean) item;
                String heartRateArea = twoBean.getHeartRateArea();
                String heartRate = twoBean.getHeartRate();
                TextView tvHeartRate = holder.getView(R.id.tv_history2);

                // Keeps characters 11 through 15 of the timestamp, for example the HH:mm of
                // yyyy-MM-dd HH:mm:ss. Any value shorter than 16 characters throws.
                holder.setText(R.id.tv_timedhm, twoBean.getTv_timedhm().substring(11, 16))
                        .setText(R.id.tv_history2, twoBean.getHeartRate());
                // The text is set first, and this call only changes its color. It is skipped
                // entirely when the range is empty.
                judgeTextViewColor(heartRateArea, heartRate, tvHeartRate);
                TextView tv_nomal = holder.getView(R.id.tv_nomal);
                tv_nomal.setText(twoBean.getTv_nomal());
                // An exact match with 异常 gives the red badge, and any other text the main-color
                // badge. Null text throws at toString.
                if (twoBean.getTv_nomal().toString().equals("异常")) {
                    tv_nomal.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_bg_radius20_red_color));
                } else {
                    tv_nomal.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_bg_radius20_main_color));
                }
                break;
        }
    }

    /**
     * 着色
     *
     * @param range
     * @param num
     * @param textView
     */
    private void judgeTextViewColor(String range, String num, TextView textView) {
        // With no range the color is left as it is, so a recycled view keeps the color from its
        // previous row. Otherwise judgeNormal returning true gives gray_dark and false gives red.
        if (!TextUtils.isEmpty(range)) {
            if (JudgeDataUtil.judgeNormal(range, num)) {
                textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.gray_dark));
            } else {
                textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
            }
        }
    }
}
