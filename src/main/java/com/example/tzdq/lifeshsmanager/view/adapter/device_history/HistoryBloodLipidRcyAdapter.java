/*
 * Shows blood-lipid history as a two-level expandable list. Level-1 rows are group headers with a
 * time and an arrow, and level-2 rows are single readings. The constructor maps each item type to
 * its layout, and convert branches on the holder's view type and casts the item to the bean that
 * type must carry. Tapping a header expands or collapses its children through the base adapter,
 * which shifts the rows after it. Each reading shows its clock time, five lipid values coloured by
 * status codes, and an overall label with a red background when it reads 异常.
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
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBloodLipidDataBean;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;

import java.util.List;

/**
 * Description:血脂仪
 */
public class HistoryBloodLipidRcyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These are the item type codes that items report through getItemType. Each code an item
     * reports needs a layout registered with addItemType in the constructor.
     */
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;


    public HistoryBloodLipidRcyAdapter(List<MultiItemEntity> data) {
        super(data);
        //设置布局
        addItemType(TYPE_LEVEL_1,R.layout.history_pt_fhy);
        addItemType(TYPE_LEVEL_2, R.layout.history_ch_bloodlipid);

    }


    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item){
        // Dispatch is by view type, so an item of type 1 must be a HistoryBaseOneBean and an item
        // of type 2 must be a HistoryBloodLipidDataBean.DataBean, or the cast throws
        // ClassCastException. Any other type binds nothing.
        switch(holder.getItemViewType()){
            case TYPE_LEVEL_1:
                final HistoryBaseOneBean oneBean = (HistoryBaseOneBean) item;
                //设置时间
                holder.setText(R.id.group_time, oneBean.getOneTime())
                        .setImageResource(R.id.img_Parent, oneBean.isExpanded()? R.drawable.my_num_more:R.drawable.my_arrow);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not captured at bind time,
                        // because expanding or collapsing another group moves this header after it
                        // was bound.
                        int pos = holder.getAdapterPosition();
                        LogUtil.d(TAG, "Level 0 item pos: " + pos);
                        // The expanded flag on the bean decides the direction of the toggle. The
                        // same flag picks the arrow icon when the header is bound.
                        if(oneBean.isExpanded()){
                            collapse(pos);
                        }else{
                            expand(pos);
                        }
                    }
                });
                break;
            //设置子节点
            case TYPE_LEVEL_2:
                HistoryBloodLipidDataBean.DataBean twoBean = (HistoryBloodLipidDataBean.DataBean) item;
                String lapidRatioStatus = twoBean.getLapidRatioStatus(); // 脂比
                String tcStatus = twoBean.getTCStatus(); // TC
                String tgStatus = twoBean.getTGStatus(); // TG
                String hdlStatus = twoBean.getHDLStatus(); // HDL
                String ldlStatus = twoBean.getLDLStatus(); // LDL

                String lapidRatio = twoBean.getLapidRatio(); // 脂比
                String tc = twoBean.getTC(); // TC
                String tg = twoBean.getTG(); // TG
                String hdl = twoBean.getHDL(); // HDL
                String ldl = twoBean.getLDL(); // LDL

                TextView tv_lapidRatio = holder.getView(R.id.tv_lapidRatio);
                TextView tv_TC = holder.getView(R.id.tv_TC);
                TextView tv_TG = holder.getView(R.id.tv_TG);
                TextView tv_HDL = holder.getView(R.id.tv_HDL);
                TextView tv_LDL = holder.getView(R.id.tv_LDL);



                // Characters 11 to 15 of the timestamp are taken, which for a yyyy-MM-dd HH:mm:ss
                // string is HH:mm. A value shorter than 16 characters throws
                // StringIndexOutOfBoundsException.
                holder.setText(R.id.tv_timedhm,twoBean.getTv_timedhm().substring(11,16))
                        .setText(R.id.tv_lapidRatio,twoBean.getLapidRatio())
                        .setText(R.id.tv_TC,twoBean.getTC())
                        .setText(R.id.tv_TG,twoBean.getTG())
                        .setText(R.id.tv_HDL,twoBean.getHDL())
                        .setText(R.id.tv_LDL,twoBean.getLDL());

                // 脂比
                judgeTextViewColor(lapidRatioStatus,lapidRatio,tv_lapidRatio);

                // TC
                judgeTextViewColor(tcStatus,tc,tv_TC);

                // TG
                judgeTextViewColor(tgStatus,tg,tv_TG);

                // HDL
                judgeTextViewColor(hdlStatus,hdl,tv_HDL);

                // LDL
                judgeTextViewColor(ldlStatus,ldl,tv_LDL);

                // The overall label is compared with 异常 exactly. Any other text, including an
                // empty one, gets the main-colour background. getTv_nomal must not be null,
                // because toString and equals are called on it.
                TextView tv_nomal =(TextView)holder.getView(R.id.tv_nomal);
                tv_nomal.setText(twoBean.getTv_nomal());
                if(twoBean.getTv_nomal().toString().equals("异常")){
                    tv_nomal.setBackground(
                            MyApplication.getInstance().getResources()
                                    .getDrawable(R.drawable.shape_bg_radius20_red_color) );
                }else{
                    tv_nomal.setBackground(
                            MyApplication.getInstance().getResources()
                                    .getDrawable(R.drawable.shape_bg_radius20_main_color) );
                }
                break;

        }
    }

    /**
     * 根据状态，判断颜色的改变
     * @param area
     * @param num
     * @param textView
     */
    private void judgeTextViewColor(String area ,String num , TextView textView ){
        // A null or empty status leaves the text colour untouched. Status "0" gives dark grey, and
        // any other non-empty code gives red, so a status of "00" counts as red.
        if(!TextUtils.isEmpty(area)){

            if("0".equals(area))
                textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.gray_dark));
            else
              textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));

        }
    }


}
