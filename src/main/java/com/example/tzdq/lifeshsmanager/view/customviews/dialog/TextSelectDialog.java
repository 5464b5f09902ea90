/*
 * Dialog that shows a list of labels on a CycleWheelView and reports the chosen label to the
 * hosting context through ITextSelect_Dialog. The constructor stores the title, the labels and the
 * callback. onCreate builds the wheel and keeps temp in step with the selected label. The OK text
 * reports temp and dismisses the dialog; the back key reports null instead.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.CycleWheelView;
import com.example.tzdq.lifeshsmanager.view.view_interface.ITextSelect_Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字选择滚轮   Dialog
 */
public class TextSelectDialog extends Dialog implements View.OnClickListener {

    private String strTitle;

    private ITextSelect_Dialog callback;
    /**
     * Three-element default, kept when the constructor receives null or an empty array, so arr[0]
     * in onCreate always exists.
     */
    private String[] arr = {"", "", ""};
    private TextView title;
    private TextView ok;
    private Context context;

    public TextSelectDialog(Context context, String title, String[] arr) {
        super(context, R.style.customDialog);
        this.context = context;
        this.strTitle = title;
        if (arr != null && arr.length > 0) {
            this.arr = arr;
        }
        // The context must implement ITextSelect_Dialog, or this cast throws ClassCastException.
        this.callback = (ITextSelect_Dialog) context;
    }

    /**
     * The annotation silences lint for the color resource IDs that are passed below to the wheel's
     * color setters.
     */
    @SuppressLint("ResourceAsColor")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_text_select);

        CycleWheelView wheelview = (CycleWheelView) findViewById(R.id.wheelview);
        title = (TextView) findViewById(R.id.tv_textSelected_title);

        title.setText(strTitle);
        ok = (TextView) findViewById(R.id.bt_ok);
        ok.setOnClickListener(this);

        wheelview.setLabels(ArrayToList(arr));

        try {
            wheelview.setWheelSize(3);

        } catch (CycleWheelView.CycleWheelViewException e) {
            e.printStackTrace();
        }

        // The first label is selected and temp matches it, so pressing OK without scrolling
        // reports arr[0].
        wheelview.setSelection(0);
        temp = arr[0];
        wheelview.setAlphaGradual(0.6f);
        wheelview.setDivider(R.color.color_theme, 2);
        wheelview.setSolid(Color.WHITE, Color.WHITE);
        wheelview.setLabelColor(R.color.tv_big_color);
        wheelview.setLabelSelectColor(R.color.color_theme);


        // temp starts as the first label and changes when this listener fires.
        wheelview.setOnWheelItemSelectedListener(new CycleWheelView.WheelItemSelectedListener() {
            public void onItemSelected(int position, String label) {
                temp = label;
            }
        });

        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Copies the array element by element. A null array gives an empty list.
     */
    private List<String> ArrayToList(String[] arr) {
        List<String> list = new ArrayList<String>();
        if (arr != null) {
            for (int i = 0; i < arr.length; i++) {
                list.add(arr[i]);
            }
        }
        return list;
    }


    /**
     * 按返回键时调用 callback（传 null），通知外部调用模块
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // On back key down the callback receives null, so the caller learns that no choice was
        // made. Returning super's result keeps the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            callback.textSelected(null);
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The label selected last. It stays null until onCreate sets it.
     */
    private String temp;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ok:
                callback.textSelected(temp);
                dismiss();
                break;
            default:
                break;
        }
    }


}
