/*
 * Pairs a title label with an editable field. onFinishInflate looks both up by id; the methods
 * then set the field's hint, text, input type, length limit and error, and read back what the user
 * typed. Each method needs the instance to have been inflated from XML.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;

public class LinearLayout_ItemList1 extends LinearLayout {
    TextView title;
    EditText content;

    public LinearLayout_ItemList1(Context context) {
        super(context);
    }

    public LinearLayout_ItemList1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayout_ItemList1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        title=(TextView)findViewById(R.id.tv_listTile1);
        content =(EditText) findViewById(R.id.edt_listContent1);
    }
    /**
     * id is a string resource id. getString throws Resources.NotFoundException for an unknown one.
     */
    public void setTitle(int id){
        String titleText=getResources().getString(id);
        title.setText(titleText);
    }
    public void setHint(String hint){
        content.setHint(hint);
    }
    public void setContent(String string){
        content.setText(string);
    }
    public String getContent(){
        return  content.getText().toString();

    }
    public void setContentInputType(int type){
        content.setInputType(type);
    }
    /**
     * setFilters replaces any earlier filters, so this LengthFilter becomes the only one. With
     * count 11, typing or pasting stops at 11 characters.
     */
    public void setInputLimit(int count){
        content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
    }
    public void setInputError(String error){
        content.setError(error);
    }

}
