/*
 * Custom RelativeLayout for one selectable item made of an image, a radio-button title and a
 * detail text, which it finds by id once inflation finishes. The setters take resource ids,
 * resolve strings through getResources(), and push the result into the cached children. The
 * checked state and its listener go straight to the radio button, so none of the setters may be
 * called before onFinishInflate.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;

public class RelativeLayout_RegisterJigouItem extends RelativeLayout {
    ImageView img_jigou;
    RadioButton rbtn_title;
    TextView detail;
    public RelativeLayout_RegisterJigouItem(Context context) {
        super(context);
    }

    public RelativeLayout_RegisterJigouItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayout_RegisterJigouItem(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        // The base class finishes its inflation handling before init looks up the children.
        super.onFinishInflate();
        init();
    }
    /**
     * Caches the three children; every setter below dereferences them.
     */
    private void init(){
        img_jigou = (ImageView) findViewById(R.id.img_jigou);
        rbtn_title = (RadioButton) findViewById(R.id.rbtn_jigou_title);
        detail = (TextView) findViewById(R.id.tv_jigouDetail);
    }
    /**
     * Takes a string resource id, not text; an id with no matching string throws
     * Resources.NotFoundException.
     */
    public void setTitle(int textId){
        String title = getResources().getString(textId);
        rbtn_title.setText(title);
    }
    public void setImg(int imgId){
        img_jigou.setImageResource(imgId);
    }
    public void setDetail(int textId){
        String title = getResources().getString(textId);
        detail.setText(title);
    }
    public void setChecked(boolean isChecked){
        rbtn_title.setChecked(isChecked);
    }
    /**
     * The listener belongs to the radio button alone, and it also fires for state changes made
     * through setChecked.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener){
        rbtn_title.setOnCheckedChangeListener(checkedChangeListener);
    }
}
