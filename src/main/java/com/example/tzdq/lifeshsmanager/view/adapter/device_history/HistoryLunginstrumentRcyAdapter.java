/*
 * Shows lung function history as an expandable list of group headers and measurement rows. Tapping
 * a header expands or collapses its group through the base adapter. Each measurement row shows the
 * time of day and vital capacity. Two more values go through setTextByStatus, which also clears
 * the text when a value is empty. The status label gets its text only.
 */
package com.example.tzdq.lifeshsmanager.view.adapter.device_history;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryLunginstrumentRcyBean;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;

import java.util.List;

/**
 * 肺功能数据
 */
public class HistoryLunginstrumentRcyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Group header type, bound to the shared header layout and cast to HistoryBaseOneBean.
     */
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Measurement row type, bound to this device's row layout and cast to
     * HistoryLunginstrumentRcyBean.
     */
    public static final int TYPE_LEVEL_2 = 2;

    public HistoryLunginstrumentRcyAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.history_pt_fhy);
        addItemType(TYPE_LEVEL_2, R.layout.history_ch_fhy);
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
                        // Taken at click time because rows shift as other groups expand or
                        // collapse. A detached view yields RecyclerView.NO_POSITION (-1), which is
                        // passed on as is.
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
                HistoryLunginstrumentRcyBean twoBean = (HistoryLunginstrumentRcyBean) item;
                // Keeps characters 11 through 15 of the time string. A string shorter than 16
                // characters throws StringIndexOutOfBoundsException.
                holder.setText(R.id.tv_timedhm, twoBean.getTv_timedhm().substring(11, 16))
                        .setText(R.id.tv_history2, twoBean.getVitalCapacity());

                TextView tvPef = holder.getView(R.id.tv_history4);
                // The status argument is the constant "0", so any non-empty pef value is shown in
                // gray. The same holds for af below.
                setTextByStatus(tvPef, twoBean.getPef(), "0");

                TextView tvAf = holder.getView(R.id.tv_history6);
                setTextByStatus(tvAf, twoBean.getAf(), "0");

                TextView tv_nomal1 = ((TextView) holder.getView(R.id.tv_nomal));
                // Only the text is set. The label's background stays as the layout defines it.
                tv_nomal1.setText(twoBean.getTv_nomal());
                break;
        }
    }
    /**
     * Text and color are set only for non-empty data. Otherwise the text is cleared, so nothing
     * from the view's previous row is shown. Any status other than "0" turns the text red.
     */
    private void setTextByStatus(TextView textView, String data, String dataStatus) {
        if (!TextUtils.isEmpty(data)) {
            textView.setText(data);
            // equals is called on dataStatus, so it must not be null. data may be null, because
            // TextUtils.isEmpty treats null as empty.
            if (dataStatus.equals("0")) {
                textView.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.gray_dark));
            } else {
                textView.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.red));
            }
        } else {
            textView.setText("");
        }
    }

}
