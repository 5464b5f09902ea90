/*
 * Shows a record card with one main value and unit, plus a second and third value with their own
 * units, each inside a container whose visibility the caller switches. onFinishInflate caches the
 * children by id, including the title, time, image and description. The setters and getters then
 * read or write text on those views directly. reSettingAll clears only the main value, so the
 * second and third values keep their last text.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;

public class HeathDataItem2 extends RelativeLayout {
    private  TextView
            tv_titleInfo,tv_time,tv_shuju,
            tv_danwei;
    private ImageView img_jiankangbao2;
    /**
     * The second and third values and units sit in rl_data2 and rl_data3. They are bound to the
     * layout ids tv_shuju2/tv_danwei2 and tv_shuju3/tv_danwei3.
     */
    private TextView mTvPEF, mTvUnitPEF, mTvAF, mTvUnitAF, mTvDesc1;
    private RelativeLayout mRlData2, mRlData3;

    public HeathDataItem2(Context context) {
        super(context);
    }

    public HeathDataItem2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mRlData2 = (RelativeLayout) findViewById(R.id.rl_data2);
        mRlData3 = (RelativeLayout) findViewById(R.id.rl_data3);
        tv_titleInfo = (TextView) findViewById(R.id.tv_titleMain);
        tv_time=(TextView) findViewById(R.id.tv_time2);
        img_jiankangbao2= (ImageView) findViewById(R.id.img_jiankangbao2);
        mTvDesc1= (TextView) findViewById(R.id.tv_desc);

        tv_shuju=(TextView) findViewById(R.id.tv_shuju);
        tv_danwei=(TextView) findViewById(R.id.tv_danwei);

        mTvPEF = (TextView) findViewById(R.id.tv_shuju2);
        mTvUnitPEF = (TextView) findViewById(R.id.tv_danwei2);
        mTvAF = (TextView) findViewById(R.id.tv_shuju3);
        mTvUnitAF = (TextView) findViewById(R.id.tv_danwei3);
    }

    public void reSettingAll(){
        tv_shuju.setText("- -");
        tv_shuju.setTextColor(getResources().getColorStateList(R.color.tv_big_color));
    }

    public void tv_TitleInfo(String msg){
        tv_titleInfo.setText(String.valueOf(msg));
    }
    public void tv_Time(String msg){
        tv_time.setText(msg);
    }
    public void setImg(int id){
        getResources().getDrawable(id);
        img_jiankangbao2.setImageResource(id);
    }

    public void tv_Shuju(String msg){
        tv_shuju.setText(msg);
    }
    /**
     * setTextColor treats the int as an ARGB color. reSettingAll restores the tv_big_color list.
     */
    public void tv_Color(int id){
        tv_shuju.setTextColor(id);
    }
    public void tv_Danwei(String msg){
        tv_danwei.setText(msg);
    }

    /**
     * Getters return whatever the view currently shows, so before any setter they give the
     * layout's initial text rather than a stored value.
     */
    public String getAFUnit() {
        return mTvUnitAF.getText().toString();
    }

    public void setAFUnit(String str) {
        mTvUnitAF.setText(str);
    }

    public String getAF() {
        return mTvAF.getText().toString();
    }

    public void setAF(String str) {
        mTvAF.setText(str);
    }

    public String getPEFUnit() {
        return mTvUnitPEF.getText().toString();
    }

    public void setPEFUnit(String str) {
        mTvUnitPEF.setText(str);
    }

    public String getPEF() {
        return mTvPEF.getText().toString();
    }

    public void setPEF(String str) {
        mTvPEF.setText(str);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE. GONE also frees the container's space in
     * the parent layout.
     */
    public void setRlData2Visible(int visible) {
        mRlData2.setVisibility(visible);
    }
    public void setRlData3Visible(int visible) {
        mRlData3.setVisibility(visible);
    }

    public void setTvDesc1(String desc) {
        mTvDesc1.setText(desc);
    }

}
