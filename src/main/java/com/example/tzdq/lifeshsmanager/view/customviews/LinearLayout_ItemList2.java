/*
 * Pairs a title label with a read-only value text that can carry a right-hand icon. The view keeps
 * its constructor Context to load that icon. onFinishInflate finds both texts by id, which must
 * happen before any setter or getter is used.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;

public class LinearLayout_ItemList2 extends LinearLayout {
    TextView title;
    TextView content;
    Context context;

    public LinearLayout_ItemList2(Context context) {
        super(context);
        this.context = context;
    }

    public LinearLayout_ItemList2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public LinearLayout_ItemList2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        title=(TextView)findViewById(R.id.tv_listTile2);
        content=(TextView)findViewById(R.id.tv_listContent2);
    }
    public void setTitle(int id){

        String titleText=getResources().getString(id);
        title.setText(titleText);

    }
    public void setContent(String string){
        content.setText(string);
    }

    /**
     * id 0 removes any icon. Any other id must be a drawable resource.
     */
    public void setContentRightImg(int id){
        if(id == 0)
            content.setCompoundDrawables(null,null,null,null);
        else {
            Drawable drawable = ContextCompat.getDrawable(context, id);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size here. With empty bounds the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            if (content != null)
                content.setCompoundDrawables(null, null, drawable, null);
        }
    }

    public String getContent(){
        return  content.getText().toString();
    }

    public String getTitle() {
        return title.getText().toString();
    }

    /**
     * type is a TypedValue unit: setContentSize(TypedValue.COMPLEX_UNIT_SP, 14f) gives 14sp text.
     */
    public void setContentSize(int type, float size) {
        content.setTextSize(type, size);
    }
}
