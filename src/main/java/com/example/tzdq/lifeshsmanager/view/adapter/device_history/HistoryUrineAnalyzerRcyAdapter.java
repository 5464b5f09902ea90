/*
 * Binds a two-level expandable list of urine-analyzer history. Group rows show a time label and an
 * arrow, and tapping one expands or collapses the rows beneath it. Each child row fills eleven
 * measurement text views from one DataBean and colors each one by the status string with the same
 * prefix. It then styles an overall result badge. Because convert picks its cast by view type,
 * every item's type must match one registered in the constructor.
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
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryUrineAnalyzerDataBean;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;

import java.util.List;

public class HistoryUrineAnalyzerRcyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type keys passed to addItemType: level 1 is a group header and level 2 a measurement
     * row. Items must report one of these values, or no layout is registered for them.
     */
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public HistoryUrineAnalyzerRcyAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.history_pt_fhy);
        addItemType(TYPE_LEVEL_2, R.layout.history_ch_uran);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        // The holder's view type, not the item's class, chooses the branch. An item of type 1 must
        // be a HistoryBaseOneBean and one of type 2 a HistoryUrineAnalyzerDataBean.DataBean, or
        // the cast throws ClassCastException.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_1:
                final HistoryBaseOneBean oneBean = (HistoryBaseOneBean) item;
                // The arrow drawable shows the group's expansion state as it was when this row was
                // bound.
                holder.setText(R.id.group_time, oneBean.getOneTime())
                        .setImageResource(R.id.img_Parent, oneBean.isExpanded() ? R.drawable.my_num_more : R.drawable.my_arrow);

                // A listener is set on every bind so that it captures the bean currently shown in
                // this recycled view.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, because expanding or collapsing
                        // groups above this one shifts it after binding.
                        int pos = holder.getAdapterPosition();
                        LogUtil.d(TAG, "Level 0 item pos: " + pos);
                        // Toggles the group: collapse removes this group's child rows from the
                        // list, and expand inserts them right after it.
                        if (oneBean.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_2:
                HistoryUrineAnalyzerDataBean.DataBean twoBean = (HistoryUrineAnalyzerDataBean.DataBean) item;
                String sgStatus = twoBean.getSGStatus();
                String pHStatus = twoBean.getPHStatus();
                String gLUStatus = twoBean.getGLUStatus();
                String pROStatus = twoBean.getPROStatus();
                String uBGStatus = twoBean.getUBGStatus();
                String bLDStatus = twoBean.getBLDStatus();
                String bILStatus = twoBean.getBILStatus();
                String nITStatus = twoBean.getNITStatus();
                String lEUStatus = twoBean.getLEUStatus();
                String kETStatus = twoBean.getKETStatus();
                String vCStatus = twoBean.getVCStatus();

                String SG = twoBean.getSG();
                String PH = twoBean.getPH();
                String GLU = twoBean.getGLU();
                String PRO = twoBean.getPRO();
                String UBG = twoBean.getUBG();
                String BLD = twoBean.getBLD();
                String BIL = twoBean.getBIL();
                String NIT = twoBean.getNIT();
                String LEU = twoBean.getLEU();
                String KET = twoBean.getKET();
                String VC = twoBean.getVC();

                // These views are fetched up front so that the same references can be handed to
                // judgeTextViewColor once their texts are set.
                TextView tv_SgNum = holder.getView(R.id.tv_SgNum);
                TextView tv_PHNum = holder.getView(R.id.tv_PHNum);
                TextView tv_GLUNum = holder.getView(R.id.tv_GLUNum);
                TextView tv_PRONum = holder.getView(R.id.tv_PRONum);
                TextView tv_UBGNum = holder.getView(R.id.tv_UBGNum);
                TextView tv_BLDNum = holder.getView(R.id.tv_BLDNum);
                TextView tv_BILNum = holder.getView(R.id.tv_BILNum);
                TextView tv_NITNum = holder.getView(R.id.tv_NITNum);
                TextView tv_LEUNum = holder.getView(R.id.tv_LEUNum);
                TextView tv_KETNum = holder.getView(R.id.tv_KETNum);
                TextView tv_VCNum = holder.getView(R.id.tv_VCNum);

                // substring(11, 16) keeps five characters, for example the HH:mm of a value laid
                // out as yyyy-MM-dd HH:mm:ss. A timestamp shorter than 16 characters throws
                // StringIndexOutOfBoundsException.
                holder.setText(R.id.tv_timedhm, twoBean.getTv_timedhm().substring(11, 16))
                        .setText(R.id.tv_SgNum, twoBean.getSG())
                        .setText(R.id.tv_PHNum, twoBean.getPH())
                        .setText(R.id.tv_GLUNum, twoBean.getGLU())
                        .setText(R.id.tv_PRONum, twoBean.getPRO())
                        .setText(R.id.tv_UBGNum, twoBean.getUBG())
                        .setText(R.id.tv_BLDNum, twoBean.getBLD())
                        .setText(R.id.tv_BILNum, twoBean.getBIL())
                        .setText(R.id.tv_NITNum, twoBean.getNIT())
                        .setText(R.id.tv_LEUNum, twoBean.getLEU())
                        .setText(R.id.tv_KETNum, twoBean.getKET())
                        .setText(R.id.tv_VCNum, twoBean.getVC());

                // Coloring runs after the texts are set, and it changes only the color. Each
                // status is paired with the view of the same measurement.
                judgeTextViewColor(sgStatus, SG, tv_SgNum);
                judgeTextViewColor(pHStatus, PH, tv_PHNum);
                judgeTextViewColor(gLUStatus, GLU, tv_GLUNum);
                judgeTextViewColor(pROStatus, PRO, tv_PRONum);
                judgeTextViewColor(uBGStatus, UBG, tv_UBGNum);
                judgeTextViewColor(bLDStatus, BLD, tv_BLDNum);
                judgeTextViewColor(bILStatus, BIL, tv_BILNum);
                judgeTextViewColor(nITStatus, NIT, tv_NITNum);
                judgeTextViewColor(lEUStatus, LEU, tv_LEUNum);
                judgeTextViewColor(kETStatus, KET, tv_KETNum);
                judgeTextViewColor(vCStatus, VC, tv_VCNum);

                // Only an exact match with the literal 异常 gets the red rounded background; any
                // other text gets the main-color one. A null value throws NullPointerException at
                // toString.
                TextView tv_nomal = holder.getView(R.id.tv_nomal);
                tv_nomal.setText(twoBean.getTv_nomal());
                if (twoBean.getTv_nomal().toString().equals("异常")) {
                    tv_nomal.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_bg_radius20_red_color));
                } else {
                    tv_nomal.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_bg_radius20_main_color));
                }
                break;
        }
    }


    /**
     * A status of "0" paints the number gray_dark, and any other non-empty status paints it red.
     * An empty or null status leaves the color untouched, so a recycled view keeps the color set
     * for the row it showed before.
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
