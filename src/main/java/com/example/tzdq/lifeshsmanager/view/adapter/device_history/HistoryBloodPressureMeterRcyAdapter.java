/*
 * Shows blood-pressure history as a two-level expandable list. Level-1 headers carry a group time
 * and an expand arrow, and level-2 rows show a reading's clock time, systolic and diastolic
 * pressure and heart rate. The constructor maps each item type to a layout, and convert switches
 * on the holder's view type and casts the item to the bean that type must carry. Each value is
 * coloured by passing its range string and reading to JudgeDataUtil.judgeNormal. An overall label
 * turns red when it reads 异常 and green otherwise.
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
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBloodPresenterRcyBean;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.device_history.JudgeDataUtil;

import java.util.List;

/**
 * Description:血压仪,双层 PT
 */
public class HistoryBloodPressureMeterRcyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These are the type codes items report. Each code used needs the layout registered for it in
     * the constructor.
     */
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;


    public HistoryBloodPressureMeterRcyAdapter(List<MultiItemEntity> data) {
        super(data);
        //设置布局
        addItemType(TYPE_LEVEL_1,R.layout.history_pt_fhy);
        addItemType(TYPE_LEVEL_2, R.layout.history_ch_xyj_ssy);

    }


    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item){
        // An item of type 1 must be a HistoryBaseOneBean and an item of type 2 must be a
        // HistoryBloodPresenterRcyBean, or the cast throws ClassCastException. Other types bind
        // nothing.
        switch(holder.getItemViewType()){
            case TYPE_LEVEL_1:
                final HistoryBaseOneBean oneBean = (HistoryBaseOneBean) item;
                //设置时间
                holder.setText(R.id.group_time, oneBean.getOneTime())
                        .setImageResource(R.id.img_Parent, oneBean.isExpanded()? R.drawable.my_num_more:R.drawable.my_arrow);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current adapter position is taken at click time, because expanding
                        // or collapsing groups above this header changes where it sits.
                        int pos = holder.getAdapterPosition();
                        LogUtil.d(TAG, "Level 0 item pos: " + pos);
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
                // 血压仪
                HistoryBloodPresenterRcyBean twoBean = (HistoryBloodPresenterRcyBean) item;
                String systolicArea = twoBean.getSystolicArea(); // 收缩压范围
                String diastolicArea = twoBean.getDiastolicArea(); // 舒张压范围
                String heartRateArea = twoBean.getHeartRateArea(); // 心率范围

                String systolic = twoBean.getTv_ssy(); //  收缩压
                String diastolic = twoBean.getTv_szy();  // 舒张压
                String heartRate = twoBean.getTv_xinlv();// 心率

                // 收缩压
                TextView tvSystolic = holder.getView(R.id.tv_SjSsy);
                // 舒张压
                TextView tvDiastolic = holder.getView(R.id.tv_SjSzy);
                // 心率
                TextView tvHeartRate = holder.getView(R.id.tv_XL);

                // The substring keeps characters 11 to 15, which is HH:mm for a yyyy-MM-dd
                // HH:mm:ss value. A timestamp shorter than 16 characters throws
                // StringIndexOutOfBoundsException.
                holder.setText(R.id.tv_timedhm,twoBean.getTv_timedhm().substring(11,16))
                        .setText(R.id.tv_SjSsy,twoBean.getTv_ssy())
                        .setText(R.id.tv_SjSzy,twoBean.getTv_szy())
                        .setText(R.id.tv_XL,twoBean.getTv_xinlv());

                // 收缩压
                judgeTextViewColor(systolicArea,systolic,tvSystolic);
                // 舒张压
                judgeTextViewColor(diastolicArea,diastolic,tvDiastolic);
                // 心率
                judgeTextViewColor(heartRateArea,heartRate,tvHeartRate);


                // The view id is tv_nomal while the local variable is tv_normal; both refer to the
                // same label.
                TextView tv_normal =(TextView)holder.getView(R.id.tv_nomal);
                tv_normal.setText(twoBean.getTv_nomal());
                // Only the exact text 异常 gives a red background; everything else gets green.
                // getTv_nomal must not be null.
                if(twoBean.getTv_nomal().toString().equals("异常")){
                    tv_normal.setBackground(
                            MyApplication.getInstance().getResources()
                                    .getDrawable(R.drawable.shape_bg_radius20_red_color) );
                }else{
                    tv_normal.setBackground(
                            MyApplication.getInstance().getResources()
                                    .getDrawable(R.drawable.shape_bg_radius20_green_color) );
                }
                break;

        }
    }


    /**
     * 根据值，判断颜色的改变
     * @param area
     * @param num
     * @param textView
     */
    private void judgeTextViewColor(String area ,String num , TextView textView ){
        // With a null or empty range the colour is left as it is. Otherwise the text is dark grey
        // when JudgeDataUtil.judgeNormal accepts the reading against the range, and red when it
        // does not. The reading passed in is the same raw string shown in the view.
        if(!TextUtils.isEmpty(area)){

            if(JudgeDataUtil.judgeNormal(area,num))
                textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.gray_dark));
            else
              textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));

        }

    }


}
