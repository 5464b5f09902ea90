/*
 * Shows a record card of eleven numbered values, each with its own description line, plus a title,
 * a time and an image. onFinishInflate looks each child view up by id once and caches it in a
 * field. The public setters then write text, text colors or the image straight into those cached
 * views. reSettingAll puts all eleven values back to a "- -" placeholder in the default color, so
 * a caller can clear one record before filling in the next.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;

public class HealthDataNiaoye extends RelativeLayout {
    /**
     * These stay null until onFinishInflate runs. The number suffix pairs tv_shujuN with
     * tv_miaoshuN and with the setters tv_ShujuN, tv_ColorN and tv_MiaoshuN of the same index.
     */
    private  TextView
            tv_titleInfo,tv_time,tv_shuju1,tv_shuju2,
    tv_shuju3,tv_shuju4,tv_shuju5,tv_shuju6,tv_shuju7,tv_shuju8,tv_shuju9,tv_shuju10,tv_shuju11,
    tv_miaoshu1,tv_miaoshu2,tv_miaoshu3,tv_miaoshu4,tv_miaoshu5,tv_miaoshu6,tv_miaoshu7,tv_miaoshu8,tv_miaoshu9,tv_miaoshu10,tv_miaoshu11;
    private ImageView img_jiankangbao;
    /**
     * The inflater does not use this constructor, and onFinishInflate only runs after XML
     * inflation. A view built this way keeps every field null, so any setter throws
     * NullPointerException.
     */
    public HealthDataNiaoye(Context context) {
        super(context);
    }

    /**
     * The inflater calls this constructor when the class is used as a tag in a layout file, then
     * calls onFinishInflate after adding the children, which fills the fields.
     */
    public HealthDataNiaoye(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HealthDataNiaoye(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Only the eleven values are cleared: they get the "- -" text and the tv_big_color state list,
     * which undoes any tv_ColorN call. Title, time, descriptions and image keep their content.
     */
    public void reSettingAll(){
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
        tv_shuju11.setText("- -");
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
        tv_shuju11.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
    }
    /**
     * Each id must exist in the inflated layout. Otherwise findViewById returns null and the
     * matching setter later throws NullPointerException.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tv_titleInfo = (TextView) findViewById(R.id.tv_titleInfo);
        tv_time=(TextView) findViewById(R.id.tv_time);
        tv_shuju1=(TextView) findViewById(R.id.tv_shuju1);
        tv_shuju2=(TextView) findViewById(R.id.tv_shuju2);
        tv_shuju3=(TextView) findViewById(R.id.tv_shuju3);
        tv_shuju4=(TextView) findViewById(R.id.tv_shuju4);
        tv_shuju5=(TextView) findViewById(R.id.tv_shuju5);
        tv_shuju6=(TextView) findViewById(R.id.tv_shuju6);
        tv_shuju7=(TextView) findViewById(R.id.tv_shuju7);
        tv_shuju8=(TextView) findViewById(R.id.tv_shuju8);
        tv_shuju9=(TextView) findViewById(R.id.tv_shuju9);
        tv_shuju10=(TextView) findViewById(R.id.tv_shuju10);
        tv_shuju11=(TextView) findViewById(R.id.tv_shuju11);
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
        tv_miaoshu11= (TextView) findViewById(R.id.tv_miaoshu11);
        img_jiankangbao= (ImageView) findViewById(R.id.img_jiankangbao);
    }
    /**
     * String.valueOf turns a null msg into the four-letter text "null". The other setters hand msg
     * to setText unchanged.
     */
    public void tv_TitleInfo(String msg){
        tv_titleInfo.setText(String.valueOf(msg));
    }
    public void tv_Time(String msg){
        tv_time.setText(msg);
    }
    /**
     * tv_Shuju1 to tv_Shuju11 change only the text, so a color set earlier by tv_ColorN or
     * reSettingAll stays in place.
     */
    public void tv_Shuju1(String msg){
        tv_shuju1.setText(msg);
    }
    public void tv_Shuju2(String msg){
        tv_shuju2.setText(msg);
    }
    public void tv_Shuju3(String msg){
        tv_shuju3.setText(msg);
    }
    public void tv_Shuju4(String msg){
        tv_shuju4.setText(msg);
    }
    public void tv_Shuju5(String msg){
        tv_shuju5.setText(msg);
    }
    public void tv_Shuju6(String msg){
        tv_shuju6.setText(msg);
    }
    public void tv_Shuju7(String msg){
        tv_shuju7.setText(msg);
    }
    public void tv_Shuju8(String msg){
        tv_shuju8.setText(msg);
    }
    public void tv_Shuju9(String msg){
        tv_shuju9.setText(msg);
    }
    public void tv_Shuju10(String msg){
        tv_shuju10.setText(msg);
    }
    public void tv_Shuju11(String msg){
        tv_shuju11.setText(msg);
    }
    /**
     * The int goes to TextView.setTextColor(int), which reads it as a packed ARGB color, for
     * example 0xFFFF0000 for opaque red, not as a resource id. The color stays until reSettingAll
     * or another call replaces it.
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
    public void tv_Color11(int id){
        tv_shuju11.setTextColor(id);
    }
    /**
     * reSettingAll never touches the description lines, so an old description stays visible until
     * a tv_MiaoshuN call overwrites it.
     */
    public void tv_Miaoshu1(String msg){
        tv_miaoshu1.setText(msg);
    }
    public void tv_Miaoshu2(String msg){
        tv_miaoshu2.setText(msg);
    }
    public void tv_Miaoshu3(String msg){
        tv_miaoshu3.setText(msg);
    }
    public void tv_Miaoshu4(String msg){
        tv_miaoshu4.setText(msg);
    }
    public void tv_Miaoshu5(String msg){
        tv_miaoshu5.setText(msg);
    }
    public void tv_Miaoshu6(String msg){
        tv_miaoshu6.setText(msg);
    }
    public void tv_Miaoshu7(String msg){
        tv_miaoshu7.setText(msg);
    }
    public void tv_Miaoshu8(String msg){
        tv_miaoshu8.setText(msg);
    }
    public void tv_Miaoshu9(String msg){
        tv_miaoshu9.setText(msg);
    }
    public void tv_Miaoshu10(String msg){
        tv_miaoshu10.setText(msg);
    }
    public void tv_Miaoshu11(String msg){
        tv_miaoshu11.setText(msg);
    }
    /**
     * id must name a drawable resource. The getDrawable call resolves it first, so an unknown id
     * throws Resources.NotFoundException before the image changes.
     */
    public void setImg(int id){
        getResources().getDrawable(id);
        img_jiankangbao.setImageResource(id);
    }
}
