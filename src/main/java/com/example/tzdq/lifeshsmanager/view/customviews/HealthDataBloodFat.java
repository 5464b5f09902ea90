/*
 * Compound RelativeLayout that shows one blood-fat record: a title, a time, an image, and five
 * rows that each have a value, a unit and a description text. The child views come from the XML
 * that inflates this view, and onFinishInflate binds them to fields. The public setters then push
 * text or colors into single rows, and reSettingAll returns every value to a placeholder and the
 * default color. The setters only work after inflation and when the layout holds every looked-up
 * id; otherwise the field is null.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;

/*血脂*/
public class HealthDataBloodFat extends RelativeLayout {



    /**
     * Value views (shuju), unit views (danwei) and description views (miaoshu) are numbered 1 to 5
     * and matched by row number.
     */
    private TextView tv_titleInfo;
    private TextView tv_time;
    private TextView tv_shuju1;
    private TextView tv_shuju2;
    private TextView tv_shuju3;
    private TextView tv_shuju4;
    private TextView tv_shuju5;
    private ImageView img_jiankangbao;

    private TextView tv_danwei1;
    private TextView tv_danwei2;
    private TextView tv_danwei3;
    private TextView tv_danwei4;
    private TextView tv_danwei5;


    private TextView tv_miaoshu1;
    private TextView tv_miaoshu2;
    private TextView tv_miaoshu3;
    private TextView tv_miaoshu4;
    private TextView tv_miaoshu5;

    /**
     * No constructor inflates anything, and onFinishInflate is only called by the layout inflater,
     * so an instance built in code keeps every field null.
     */
    public HealthDataBloodFat(Context context) {
        super(context);
    }

    public HealthDataBloodFat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HealthDataBloodFat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    //重置所有布局显示数据
    public void reSettingAll(){
        // "- -" marks a row with no reading; only the values are cleared, and units and
        // descriptions keep their text.
        tv_shuju1.setText("- -");
        tv_shuju2.setText("- -");
        tv_shuju3.setText("- -");
        tv_shuju4.setText("- -");
        tv_shuju5.setText("- -");
        // A ColorStateList resource undoes any plain color set through tv_ColorN and brings back
        // per-state colors.
        tv_shuju1.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
        tv_shuju2.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
        tv_shuju3.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
        tv_shuju4.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
        tv_shuju5.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the XML children are attached, so findViewById can resolve them; a missing id
        // leaves its field null.
        tv_titleInfo = (TextView) findViewById(R.id.tv_titleInfo);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_shuju1 = (TextView) findViewById(R.id.tv_shuju1);
        tv_shuju2= (TextView) findViewById(R.id.tv_shuju2);
        tv_shuju3= (TextView) findViewById(R.id.tv_shuju3);
        tv_shuju4= (TextView) findViewById(R.id.tv_shuju4);
        tv_shuju5= (TextView) findViewById(R.id.tv_shuju5);

        tv_danwei1= (TextView) findViewById(R.id.tv_danwei1);
        tv_danwei2= (TextView) findViewById(R.id.tv_danwei2);
        tv_danwei3= (TextView) findViewById(R.id.tv_danwei3);
        tv_danwei4= (TextView) findViewById(R.id.tv_danwei4);
        tv_danwei5= (TextView) findViewById(R.id.tv_danwei5);

        tv_miaoshu1= (TextView) findViewById(R.id.tv_miaoshu1);
        tv_miaoshu2= (TextView) findViewById(R.id.tv_miaoshu2);
        tv_miaoshu3= (TextView) findViewById(R.id.tv_miaoshu3);
        tv_miaoshu4= (TextView) findViewById(R.id.tv_miaoshu4);
        tv_miaoshu5= (TextView) findViewById(R.id.tv_miaoshu5);

        img_jiankangbao= (ImageView) findViewById(R.id.img_jiankangbao);

    }


    public void tv_TitleInfo(String s){
        // String.valueOf turns a null title into the text "null", while the other setters pass
        // null through and show an empty view.
        tv_titleInfo.setText(String.valueOf(s));
    }

    public void tv_Time(String s){
        tv_time.setText(s);
    }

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
    /**
     * The int goes straight to setTextColor(int), so it is read as a packed ARGB color such as
     * 0xFFFF0000 for opaque red, not as a resource id.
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

    public void setImg(int id){
        getResources().getDrawable(id);
        // The argument is a drawable resource id, which the ImageView loads itself.
        img_jiankangbao.setImageResource(id);
    }





}
