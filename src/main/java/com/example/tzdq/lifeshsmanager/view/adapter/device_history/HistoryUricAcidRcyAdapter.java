/*
 * Shows uric acid history as an expandable list of group headers and reading rows. Tapping a
 * header expands or collapses its group through the base adapter. Each reading row shows the time
 * of day and the uric acid value. The value is colored by a status code carried on the row, not by
 * a range check. The status label gets a red background for exactly 异常 and the main-color
 * background otherwise.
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
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryUricAcidDataBean;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;

import java.util.List;

/**
 * 尿酸数据
 */
public class HistoryUricAcidRcyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Group header type, bound to the shared header layout and cast to HistoryBaseOneBean.
     */
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Reading row type, bound to this device's row layout and cast to
     * HistoryUricAcidDataBean.DataBean.
     */
    public static final int TYPE_LEVEL_2 = 2;
    public HistoryUricAcidRcyAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.history_pt_fhy);
        addItemType(TYPE_LEVEL_2, R.layout.history_ch_uricacid);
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
                        // Taken when clicked because rows move as other groups open or close. A
                        // detached view gives RecyclerView.NO_POSITION (-1), passed on unchanged.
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
                HistoryUricAcidDataBean.DataBean twoBean = (HistoryUricAcidDataBean.DataBean) item;
                // A status code, which judgeTextViewColor compares directly with "0".
                String uaStatus = twoBean.getUAStatus();
                String ua = twoBean.getUA();
                TextView tvUa = ((TextView) holder.getView(R.id.tv_history2));
                // Keeps characters 11 through 15 of the time string. A string shorter than 16
                // characters throws StringIndexOutOfBoundsException.
                holder.setText(R.id.tv_timedhm, twoBean.getTv_timedhm().substring(11, 16))
                        .setText(R.id.tv_history2, twoBean.getUA());
                judgeTextViewColor(uaStatus, ua, tvUa);

                TextView tv_nomal1 = ((TextView) holder.getView(R.id.tv_nomal));
                // The background is set before the text, and the two steps do not depend on each
                // other. A null getTv_nomal() throws NullPointerException.
                if (twoBean.getTv_nomal().toString().equals("异常")) {
                    tv_nomal1.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_bg_radius20_red_color));
                } else {
                    tv_nomal1.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_bg_radius20_main_color));
                }
                tv_nomal1.setText(twoBean.getTv_nomal());
                break;
        }

    }

    /**
     * Decides by status alone and never reads num. "0" gives gray and any other non-empty status
     * gives red, so "1" turns the value red. A null or empty status leaves the color unchanged.
     */
    private void judgeTextViewColor(String status, String num, TextView textView) {
        if (!TextUtils.isEmpty(status)) {
            if ("0".equals(status)) {
                textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.gray_dark));
            } else {
                textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
            }
        }
    }

}
