/*
 * Shows body-fat scale history as a two-level expandable list. Level-1 headers hold a group time
 * and an expand arrow, and level-2 rows hold one weighing with ten body metrics. Each metric's
 * text is built by strConvert, which adds a unit or shows -- when the value is missing. Each
 * metric's colour comes from judgeTextViewColor, using the raw value and that metric's range
 * string. Tapping a header expands or collapses its children through the base adapter. An overall
 * label turns red when it reads 异常 and takes the main colour otherwise.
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
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBodyfatscaleRcyBean;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.device_history.JudgeDataUtil;

import java.util.List;

public class HistoryBodyfatscaleAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These are the type codes items report through getItemType. Each code needs a layout
     * registered in the constructor.
     */
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public HistoryBodyfatscaleAdapter(List<MultiItemEntity> data) {
        super(data);
        //设置布局
        addItemType(TYPE_LEVEL_1,R.layout.history_pt_fhy);
        addItemType(TYPE_LEVEL_2, R.layout.history_ch_tizhi);

    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item){
        // An item of type 1 must be a HistoryBaseOneBean and an item of type 2 must be a
        // HistoryBodyfatscaleRcyBean, or the cast throws ClassCastException. Other view types bind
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
                        // The position is fetched on click, not at bind time, because expanding or
                        // collapsing other groups shifts this header.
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

                HistoryBodyfatscaleRcyBean twoBean = (HistoryBodyfatscaleRcyBean) item;
                // 范围
                String weightArea = twoBean.getWeightArea();
                String axungeRatioArea = twoBean.getAxungeRatioArea();
                String bmiArea = twoBean.getBMIArea();
                String visceralFatArea = twoBean.getVisceralFatArea();
                String whrArea = twoBean.getWHRArea();
                String bodyageArea = twoBean.getBodyageArea();
                String moistureArea = twoBean.getMoistureArea();
                String muscleArea = twoBean.getMuscleArea();
                String boneWeightArea = twoBean.getBoneWeightArea();
                String baseMetabolismArea = twoBean.getBaseMetabolismArea(); // 基础代谢

                // 值
                String weight = twoBean.getWeight(); // 体重
                // Raw values are kept apart from the displayed text, so the colour check gets the
                // bare value without the unit that strConvert appends.
                String axungeRatio = twoBean.getAxungeRatio(); // 脂肪率
                String bmi = twoBean.getBmi(); // BMI
                String visceralFat = twoBean.getVisceralFat(); // 内脏脂肪
                String whr = twoBean.getWhr(); // 腰臀比
                String bodyage = twoBean.getBodyage(); // 身体年龄
                String moisture = twoBean.getMoisture(); // 水分
                String muscle = twoBean.getMuscle(); //  肌肉
                String boneWeight = twoBean.getBoneWeight(); // 骨重
                String baseMetabolism = twoBean.getBaseMetabolism(); // 基础代谢

                // 控件
                TextView tv_weightNum = (TextView) holder.getView(R.id.tv_weightNum);
                TextView tv_axungeRatioNum = (TextView) holder.getView(R.id.tv_axungeRatioNum);
                TextView tv_BMINum = (TextView) holder.getView(R.id.tv_BMINum);
                TextView tv_visceralFatNum = (TextView) holder.getView(R.id.tv_visceralFatNum);
                TextView tv_yaotunbiNum = (TextView) holder.getView(R.id.tv_yaotunbiNum);
                TextView tv_bodyageNum = (TextView) holder.getView(R.id.tv_bodyageNum);
                TextView tv_shuifenNum = (TextView) holder.getView(R.id.tv_shuifenNum);
                TextView tv_jirouNum = (TextView) holder.getView(R.id.tv_jirouNum);
                TextView tv_gugeNum = (TextView) holder.getView(R.id.tv_gugeNum);
                TextView tv_jichuNum = (TextView) holder.getView(R.id.tv_jichuNum);


                // The time is characters 11 to 15 of the timestamp, which is HH:mm for yyyy-MM-dd
                // HH:mm:ss, and it needs at least 16 characters. Through strConvert a weight of
                // 62.5 shows as 62.5 kg and a missing weight shows as --. Metrics with an empty
                // unit, such as BMI, keep a trailing space, so 22.1 shows as "22.1 ".
                holder.setText(R.id.tv_timedhm,twoBean.getTv_timedhm().substring(11,16))
                        .setText(R.id.tv_weightNum,strConvert(twoBean.getWeight(),"kg")) // 体重
                        .setText(R.id.tv_axungeRatioNum,strConvert(twoBean.getAxungeRatio(),"%")) // 脂肪率
                        .setText(R.id.tv_BMINum,strConvert(twoBean.getBmi(),"")) // BMI
                        .setText(R.id.tv_visceralFatNum,strConvert(twoBean.getVisceralFat(),"")) // 内脏脂肪
                        .setText(R.id.tv_yaotunbiNum,strConvert(twoBean.getWhr(),"")) // 腰臀比
                        .setText(R.id.tv_bodyageNum,strConvert(twoBean.getBodyage(),"岁")) // 身体年龄
                        .setText(R.id.tv_shuifenNum,strConvert(twoBean.getMoisture(),"%")) // 水分
                        .setText(R.id.tv_jirouNum,strConvert(twoBean.getMuscle(),"%")) //  肌肉
                        .setText(R.id.tv_gugeNum,strConvert(twoBean.getBoneWeight(),"kg")) // 骨重
                        .setText(R.id.tv_jichuNum,strConvert(twoBean.getBaseMetabolism(),"Kcal")); // 基础代谢

                //体重值
                judgeTextViewColor(weightArea,weight,tv_weightNum);

                // 脂肪率
                judgeTextViewColor(axungeRatioArea,axungeRatio,tv_axungeRatioNum);

                // BMI
                judgeTextViewColor(bmiArea,bmi,tv_BMINum);

                // 内脏脂肪
                judgeTextViewColor(visceralFatArea,visceralFat,tv_visceralFatNum);

                // 腰臀比
                judgeTextViewColor(whrArea,whr,tv_yaotunbiNum);

                // 身体年龄
                judgeTextViewColor(bodyageArea,bodyage,tv_bodyageNum);

                // 水分
                judgeTextViewColor(moistureArea,moisture,tv_shuifenNum);

                // 肌肉
                judgeTextViewColor(muscleArea,muscle,tv_jirouNum);

                // 骨重
                judgeTextViewColor(boneWeightArea,boneWeight,tv_gugeNum);

                // 基础代谢
                judgeTextViewColor(baseMetabolismArea,baseMetabolism,tv_jichuNum);

                // Only the exact text 异常 gives the red background; any other text gets the main
                // colour. getTv_nomal must not be null, since toString and equals are called on
                // it.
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
     * Returns -- when the value is null or empty, and otherwise the value, one space and the unit.
     * For example, 32.5 with % becomes 32.5 %. An empty unit still leaves the space in place.
     */
    private String strConvert(String weight , String unit){
        if(weight == null || weight.equals("") )
            return "--";
        return weight + " " +unit;
    }
    /**
     * 根据值，判断颜色的改变
     * @param area
     * @param num
     * @param textView
     */
    private void judgeTextViewColor(String area ,String num , TextView textView ){
        // Nothing changes when the range is empty. Otherwise there are three outcomes: a missing
        // value or the placeholder -- stays dark grey without calling judgeNormal, a value
        // judgeNormal accepts is dark grey, and anything else is red. Checking for empty and --
        // first keeps those strings out of judgeNormal.
        if(!TextUtils.isEmpty(area)){

            if(TextUtils.isEmpty(num) || num.equals("--"))
                textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.gray_dark));
            else if(JudgeDataUtil.judgeNormal(area,num))
                textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.gray_dark));
            else
              textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));

        }

    }

}
