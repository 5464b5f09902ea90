/*
 * Shows one record card with three numbered values, each paired with a unit label and a
 * description, plus a title, a time and an image. onFinishInflate caches each child view by id,
 * and the setters write straight into those views, so they only work on an instance inflated from
 * XML. reSettingAll returns the three values to a "- -" placeholder in the default color before
 * another record is shown.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;

public class HeathDataItem extends RelativeLayout {
    /**
     * These are null until onFinishInflate runs. tv_shujuN, tv_danweiN and tv_miaoshuN with the
     * same N form one value's row.
     */
    private  TextView
            tv_titleInfo,tv_time,tv_shuju1,tv_shuju2,tv_shuju3,tv_miaoshu1,tv_miaoshu2,tv_miaoshu3,
            tv_danwei1,tv_danwei2,tv_danwei3;
    private ImageView img_jiankangbao;
    /**
     * Only the inflater path calls onFinishInflate, so with this constructor the fields remain
     * null.
     */
    public HeathDataItem(Context context) {
        super(context);
    }

    public HeathDataItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Only the value text and color are restored, which also cancels an earlier tv_ColorN. Units,
     * descriptions, title, time and image are left untouched.
     */
    public void reSettingAll(){
        tv_shuju1.setText("- -");
        tv_shuju2.setText("- -");
        tv_shuju3.setText("- -");
        tv_shuju1.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
        tv_shuju2.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
        tv_shuju3.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tv_titleInfo = (TextView) findViewById(R.id.tv_titleInfo);
        tv_time=(TextView) findViewById(R.id.tv_time);
        tv_shuju1=(TextView) findViewById(R.id.tv_shuju1);
        tv_shuju2=(TextView) findViewById(R.id.tv_shuju2);
        tv_shuju3=(TextView) findViewById(R.id.tv_shuju3);
        tv_danwei1=(TextView) findViewById(R.id.tv_danwei1);
        tv_danwei2=(TextView) findViewById(R.id.tv_danwei2);
        tv_danwei3=(TextView) findViewById(R.id.tv_danwei3);
        tv_miaoshu1= (TextView) findViewById(R.id.tv_miaoshu1);
        tv_miaoshu2= (TextView) findViewById(R.id.tv_miaoshu2);
        tv_miaoshu3= (TextView) findViewById(R.id.tv_miaoshu3);
        img_jiankangbao= (ImageView) findViewById(R.id.img_jiankangbao);
    }
    /**
     * Because of String.valueOf, a null msg shows as the text "null".
     */
    public void tv_TitleInfo(String msg){
        tv_titleInfo.setText(String.valueOf(msg));
    }
    public void tv_Time(String msg){
        tv_time.setText(msg);
    }
    public void tv_Shuju1(String msg){
        tv_shuju1.setText(msg);
    }
    public void tv_Shuju2(String msg){
        tv_shuju2.setText(msg);
    }
    public void tv_Shuju3(String msg){
        tv_shuju3.setText(msg);
    }
    /**
     * id is handed to setTextColor(int) as an ARGB color value, such as 0xFF00AA00, not as a color
     * resource id.
     */
    public void tv_Color1(int id){
        tv_shuju1.setTextColor(id);
    }
    public void tv_Color2(int id){
        tv_shuju2.setTextColor(id);
    }
    public void tv_Color3(int id){
        tv_shuju3.setTextColor(id);
    }
    public void tv_Danwei1(String msg){
        tv_danwei1.setText(msg);
    }
    public void tv_Danwei2(String msg){
        tv_danwei2.setText(msg);
    }
    public void tv_Danwei3(String msg){
        tv_danwei3.setText(msg);
    }
    public void tv_Miaoshu1(String msg){
        tv_miaoshu1.setText(msg);
    }
    public void tv_Miaoshu2(String msg){
        tv_miaoshu2.setText(msg);
    }
    public void tv_Miaoshu3(String msg){
        tv_miaoshu3.setText(msg);
    }
    public void setImg(int id){
        getResources().getDrawable(id);
        img_jiankangbao.setImageResource(id);
    }
}
