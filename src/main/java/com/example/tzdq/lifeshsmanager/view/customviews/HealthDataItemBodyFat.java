/*
 * Compound RelativeLayout that shows one body-check record: a title, a time, an image, and ten
 * rows that each have a value, a unit and a description. The children are defined in the XML that
 * inflates this view and are bound to fields in onFinishInflate. Callers fill them through per-row
 * setters, and reSettingAll clears the values. Every setter assumes inflation has finished and
 * that the layout defines each looked-up id; otherwise it dereferences a null field.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;

/*体检*/
public class HealthDataItemBodyFat extends RelativeLayout {



    private TextView tv_titleInfo;
    private TextView tv_time;

    /**
     * Value views for rows 1 to 10; the same number picks the matching unit and description below.
     */
    private TextView tv_shuju1;
    private TextView tv_shuju2;
    private TextView tv_shuju3;
    private TextView tv_shuju4;
    private TextView tv_shuju5;
    private TextView tv_shuju6;
    private TextView tv_shuju7;
    private TextView tv_shuju8;
    private TextView tv_shuju9;
    private TextView tv_shuju10;
    private ImageView img_jiankangbao;

    /**
     * Unit labels, set by tv_DanweiN and left untouched by reSettingAll.
     */
    private TextView tv_danwei1;
    private TextView tv_danwei2;
    private TextView tv_danwei3;
    private TextView tv_danwei4;
    private TextView tv_danwei5;
    private TextView tv_danwei6;
    private TextView tv_danwei7;
    private TextView tv_danwei8;
    private TextView tv_danwei9;
    private TextView tv_danwei10;

    /**
     * Description labels, set by tv_MiaoshuN and also left untouched by reSettingAll.
     */
    private TextView tv_miaoshu1;
    private TextView tv_miaoshu2;
    private TextView tv_miaoshu3;
    private TextView tv_miaoshu4;
    private TextView tv_miaoshu5;
    private TextView tv_miaoshu6;
    private TextView tv_miaoshu7;
    private TextView tv_miaoshu8;
    private TextView tv_miaoshu9;
    private TextView tv_miaoshu10;

    /**
     * Both constructors only call super. Fields are filled only when the layout inflater calls
     * onFinishInflate, so an instance created directly in code cannot use any setter.
     */
    public HealthDataItemBodyFat(Context context) {
        super(context);
    }

    public HealthDataItemBodyFat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //重置所有布局显示数据
    public void reSettingAll(){
        // Each of the ten values goes back to the "- -" placeholder, so a screen showing a new
        // record does not keep readings from the previous one.
        tv_shuju1.setText("- -");
        tv_shuju2.setText("- -");
        tv_shuju3.setText("- -");
        tv_shuju4.setText("- -");
        tv_shuju5.setText("- -");
        tv_shuju6.setText("- -");
        tv_shuju7.setText("- -");
        tv_shuju8.setText("- -");
        tv_shuju9.setText("- -");
        tv_shuju10.setText("- -");
        // The default ColorStateList resource replaces any color set earlier through tv_ColorN,
        // including state-dependent colors.
        tv_shuju1.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
        tv_shuju2.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
        tv_shuju3.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
        tv_shuju4.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
        tv_shuju5.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
        tv_shuju6.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
        tv_shuju7.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
        tv_shuju8.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
        tv_shuju9.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
        tv_shuju10.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The ids are looked up inside this view's own children once inflation is complete; any id
        // missing from the layout gives a null field.
        tv_titleInfo = (TextView) findViewById(R.id.tv_titleInfo);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_shuju1= (TextView) findViewById(R.id.tv_shuju1);
        tv_shuju2= (TextView) findViewById(R.id.tv_shuju2);
        tv_shuju3= (TextView) findViewById(R.id.tv_shuju3);
        tv_shuju4= (TextView) findViewById(R.id.tv_shuju4);
        tv_shuju5= (TextView) findViewById(R.id.tv_shuju5);
        tv_shuju6= (TextView) findViewById(R.id.tv_shuju6);
        tv_shuju7= (TextView) findViewById(R.id.tv_shuju7);
        tv_shuju8= (TextView) findViewById(R.id.tv_shuju8);
        tv_shuju9= (TextView) findViewById(R.id.tv_shuju9);
        tv_shuju10= (TextView) findViewById(R.id.tv_shuju10);

        tv_danwei1= (TextView) findViewById(R.id.tv_danwei1);
        tv_danwei2= (TextView) findViewById(R.id.tv_danwei2);
        tv_danwei3= (TextView) findViewById(R.id.tv_danwei3);
        tv_danwei4= (TextView) findViewById(R.id.tv_danwei4);
        tv_danwei5= (TextView) findViewById(R.id.tv_danwei5);
        tv_danwei6= (TextView) findViewById(R.id.tv_danwei6);
        tv_danwei7= (TextView) findViewById(R.id.tv_danwei7);
        tv_danwei8= (TextView) findViewById(R.id.tv_danwei8);
        tv_danwei9= (TextView) findViewById(R.id.tv_danwei9);
        tv_danwei10= (TextView) findViewById(R.id.tv_danwei10);

        tv_miaoshu1= (TextView) findViewById(R.id.tv_miaoshu1);
        tv_miaoshu2= (TextView) findViewById(R.id.tv_miaoshu2);
        tv_miaoshu3= (TextView) findViewById(R.id.tv_miaoshu3);
        tv_miaoshu4= (TextView) findViewById(R.id.tv_miaoshu4);
        tv_miaoshu5= (TextView) findViewById(R.id.tv_miaoshu5);
        tv_miaoshu6= (TextView) findViewById(R.id.tv_miaoshu6);
        tv_miaoshu7= (TextView) findViewById(R.id.tv_miaoshu7);
        tv_miaoshu8= (TextView) findViewById(R.id.tv_miaoshu8);
        tv_miaoshu9= (TextView) findViewById(R.id.tv_miaoshu9);
        tv_miaoshu10= (TextView) findViewById(R.id.tv_miaoshu10);
        // The image view is bound last and is used only by setImg.
        img_jiankangbao= (ImageView) findViewById(R.id.img_jiankangbao);

    }

    /**
     * String.valueOf shows a null title as the text "null"; the other text setters pass null
     * through unchanged.
     */
    public void tv_TitleInfo(String s){
        tv_titleInfo.setText(String.valueOf(s));
    }

    /**
     * Sets the record time text exactly as given, with no formatting.
     */
    public void tv_Time(String s){
        tv_time.setText(s);
    }

    /**
     * The value setters only change text; the color stays whatever tv_ColorN or reSettingAll set
     * last.
     */
    public void tv_Shuju1(String s){
        tv_shuju1.setText(s);
    }

    public void tv_Shuju2(String s){
        tv_shuju2.setText(s);
    }

    public void tv_Shuju3(String s){
        tv_shuju3.setText(s);
    }
    public void tv_Shuju4(String s){
        tv_shuju4.setText(s);
    }
    public void tv_Shuju5(String s){
        tv_shuju5.setText(s);
    }
    public void tv_Shuju6(String s){
        tv_shuju6.setText(s);
    }
    public void tv_Shuju7(String s){
        tv_shuju7.setText(s);
    }
    public void tv_Shuju8(String s){
        tv_shuju8.setText(s);
    }
    public void tv_Shuju9(String s){
        tv_shuju9.setText(s);
    }
    public void tv_Shuju10(String s){
        tv_shuju10.setText(s);
    }

    /**
     * Each int is passed straight to setTextColor(int), so it is read as an ARGB color such as
     * 0xFF00FF00 for opaque green, not as a color resource id.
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

    public void tv_Color4(int id){
        tv_shuju4.setTextColor(id);
    }
    public void tv_Color5(int id){
        tv_shuju5.setTextColor(id);
    }
    public void tv_Color6(int id){
        tv_shuju6.setTextColor(id);
    }
    public void tv_Color7(int id){
        tv_shuju7.setTextColor(id);
    }
    public void tv_Color8(int id){
        tv_shuju8.setTextColor(id);
    }
    public void tv_Color9(int id){
        tv_shuju9.setTextColor(id);
    }
    public void tv_Color10(int id){
        tv_shuju10.setTextColor(id);
    }
    /**
     * Unit text for each row, shown beside its value.
     */
    public void tv_Danwei1(String s){
        tv_danwei1.setText(s);
    }

    public void tv_Danwei2(String s){
        tv_danwei2.setText(s);
    }

    public void tv_Danwei3(String s){
        tv_danwei3.setText(s);
    }
    public void tv_Danwei4(String s){
        tv_danwei4.setText(s);
    }

    public void tv_Danwei5(String s){
        tv_danwei5.setText(s);
    }
    public void tv_Danwei6(String s){
        tv_danwei6.setText(s);
    }
    public void tv_Danwei7(String s){
        tv_danwei7.setText(s);
    }
    public void tv_Danwei8(String s){
        tv_danwei8.setText(s);
    }
    public void tv_Danwei9(String s){
        tv_danwei9.setText(s);
    }
    public void tv_Danwei10(String s){
        tv_danwei10.setText(s);
    }

    /**
     * Description text for each row.
     */
    public void tv_Miaoshu1(String s){
        tv_miaoshu1.setText(s);
    }
    public void tv_Miaoshu2(String s){
        tv_miaoshu2.setText(s);
    }
    public void tv_Miaoshu3(String s){
        tv_miaoshu3.setText(s);
    }
    public void tv_Miaoshu4(String s){
        tv_miaoshu4.setText(s);
    }
    public void tv_Miaoshu5(String s){
        tv_miaoshu5.setText(s);
    }
    public void tv_Miaoshu6(String s){
        tv_miaoshu6.setText(s);
    }
    public void tv_Miaoshu7(String s){
        tv_miaoshu7.setText(s);
    }
    public void tv_Miaoshu8(String s){
        tv_miaoshu8.setText(s);
    }
    public void tv_Miaoshu9(String s){
        tv_miaoshu9.setText(s);
    }
    public void tv_Miaoshu10(String s){
        tv_miaoshu10.setText(s);
    }

    /**
     * The argument is a drawable resource id that the ImageView resolves and displays.
     */
    public void setImg(int id){
        getResources().getDrawable(id);
        img_jiankangbao.setImageResource(id);
    }




}
