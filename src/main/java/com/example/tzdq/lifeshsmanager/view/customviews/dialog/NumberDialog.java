/*
 * Builds and shows two picker dialogs: one NumberPicker for a whole number, or a pair of pickers
 * for a value with one decimal digit, and reports the confirmed choice to the hosting context.
 * Both show methods make this object the click listener of their buttons and store the shown
 * dialog in alertDialog. onClick tells the two dialogs apart by button ID and dismisses whichever
 * dialog was shown last. A show method must run before its buttons are clicked, because onClick
 * reads the pickers that those methods assign.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDecimalNum_Dialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.INumber_Dialog;

import java.lang.reflect.Field;

/**
 * 自定义数值选择对话框（整数 / 浮点数）
 */
public class NumberDialog implements View.OnClickListener {

    /**
     * Used for inflating the layouts, reading resources and, through the casts below, reporting
     * results.
     */
    private Context context;


    private NumberPicker numberPicker;        //整数选择器
    private NumberPicker numberPickerDecimal1;   //浮点数选择器整数部分
    private NumberPicker numberPickerDecimal2;   //浮点数选择器小数部分
    private AlertDialog alertDialog;         //整数选择器dialog对象
    private AlertDialog alertDialogDecimal;  //浮点数选择器dialog对象
    /**
     * Integer and tenths parts of the decimal dialog. They are first captured right after the
     * dialog is shown, then read again from the pickers when its confirm button is pressed.
     */
    private int numDecimal1;
    private int numDecimal2;

    private INumber_Dialog iNumberDialog;         //callback
    private IDecimalNum_Dialog iDecimalNumDialog; //callback


    /**
     * The context must implement both INumber_Dialog and IDecimalNum_Dialog, because both casts
     * run here whichever dialog is later used. Otherwise the constructor throws
     * ClassCastException.
     */
    public NumberDialog(Context context) {
        this.context = context;
        iNumberDialog = (INumber_Dialog) context;
        iDecimalNumDialog = (IDecimalNum_Dialog) context;
    }

    /**
     * 显示整数选择器
     *
     * @param title     标题
     * @param unit0     单位
     * @param minVal    最小值
     * @param maxVal    最大值
     * @param nowVal    当前值
     */
    public void showNumDialog(String title, String unit0, int minVal, int maxVal, String nowVal) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_numpicker, null);
        TextView tv_unit = (TextView) view.findViewById(R.id.tv_unit);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_numDialog_title);
        tv_unit.setText(unit0);
        tv_title.setText(title);
        Button cancel = (Button) view.findViewById(R.id.btn_numCancel);
        Button ok = (Button) view.findViewById(R.id.btn_numOk);
        // onClick below matches btn_numCancel and btn_numOk to this integer dialog.
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);

        numberPicker = (NumberPicker) view.findViewById(R.id.numPicker1);
        //改变分割线颜色
        setNumPickerDividerColor(context, numberPicker);

        numberPicker.setMinValue(minVal);           //最小值
        numberPicker.setMaxValue(maxVal);           //最大值
        //设置禁止点击
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // An empty nowVal starts at half of maxVal, so 200 gives 100. Otherwise the text is parsed
        // as a float and truncated toward zero, so "65.8" starts at 65.
        if ("".equals(nowVal)) {
            numberPicker.setValue(maxVal / 2);  //设置当前值
        } else {
            numberPicker.setValue((int) Float.parseFloat(nowVal));    //设置当前值
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();
        // Outside touches no longer close the dialog. Only the OK button reports a value; closing
        // by cancel or back reports nothing.
        alertDialog.setCanceledOnTouchOutside(false);
    }


    /**
     * 显示浮点型数值选择器
     *
     * @param title     标题
     * @param unit0     单位
     * @param minVal    整数最小值
     * @param maxVal    整数最大值
     * @param nowVal    当前值
     */
    public void showDecimalNumDialog(String title, String unit0, int minVal, int maxVal, String nowVal) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_numpicker2, null);
        TextView tv_unit = (TextView) view.findViewById(R.id.tv_unit);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_numDialog_title);
        tv_unit.setText(unit0);
        tv_title.setText(title);
        Button cancel = (Button) view.findViewById(R.id.btnNumLeft);
        Button ok = (Button) view.findViewById(R.id.btnNumRight);
        cancel.setOnClickListener(this);
        // onClick maps these IDs, btnNumLeft and btnNumRight, to the decimal dialog.
        ok.setOnClickListener(this);

        numberPickerDecimal1 = (NumberPicker) view.findViewById(R.id.numPicker1);
        numberPickerDecimal2 = (NumberPicker) view.findViewById(R.id.numPicker2);
        //改变分割线颜色
        setNumPickerDividerColor(context, numberPickerDecimal1);
        setNumPickerDividerColor(context, numberPickerDecimal2);

        numberPickerDecimal1.setMinValue(minVal);      //设置取值范围
        numberPickerDecimal1.setMaxValue(maxVal);
        // The second picker holds a single digit, 0 to 9, for the part after the decimal point.
        numberPickerDecimal2.setMinValue(0);           //设置取值范围
        numberPickerDecimal2.setMaxValue(9);
        //设置禁止点击
        numberPickerDecimal1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPickerDecimal2.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        if ("".equals(nowVal)) {                                        //设置初始值
            numberPickerDecimal1.setValue(maxVal / 2);
            numberPickerDecimal2.setValue(0);
        } else {
            // split takes a regex, so the dot is escaped. "72.5" gives {"72","5"}, which sets the
            // pickers to 72 and 5. A non-empty nowVal needs a dot followed by one digit, because
            // val[1] is read without a check.
            String[] val = nowVal.split("\\.");
            numberPickerDecimal1.setValue(Integer.valueOf(val[0]));
            numberPickerDecimal2.setValue(Integer.valueOf(val[1]));
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        // The decimal dialog is also stored in alertDialog, the field that onClick dismisses for
        // both button pairs.
        alertDialog = builder.create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        // Snapshot of the starting values. The confirm branch of onClick reads the pickers again
        // before reporting.
        numDecimal1 = numberPickerDecimal1.getValue();
        numDecimal2 = numberPickerDecimal2.getValue();
    }


    /**
     * NumberPicker选择器分割线颜色
     *
     * @param numberPicker
     */
    public void setNumPickerDividerColor(Context context, NumberPicker numberPicker) {
        // The divider is a private drawable field of NumberPicker, so reflection looks for the
        // field named mSelectionDivider among the declared fields, makes it accessible and
        // replaces it with a ColorDrawable of color_theme. If no field has that name, the loop
        // ends and the picker keeps its divider. If the set throws, the exception is printed and
        // the picker is left as it was.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(numberPicker, new ColorDrawable(context.getResources().getColor(R.color.color_theme)));//设置分割线颜色
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Only one field can match, so the scan stops there.
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // IDs from the integer layout and the decimal layout share this listener. Each branch
        // dismisses alertDialog, the dialog shown most recently.
        switch (view.getId()) {
            case R.id.btn_numCancel:
                alertDialog.dismiss();
                break;
            case R.id.btn_numOk:
                alertDialog.dismiss();

                // Reports the picker's current value, for example 100 if it was left untouched
                // after an empty nowVal with maxVal 200.
                iNumberDialog.numberChange(numberPicker.getValue());
                break;
            case R.id.btnNumLeft:
                alertDialog.dismiss();
                break;
            case R.id.btnNumRight:
                alertDialog.dismiss();

                // Reads both pickers at confirm time and passes the whole part and the tenths
                // digit separately, for example 72 and 5 for 72.5.
                numDecimal1 = numberPickerDecimal1.getValue();
                numDecimal2 = numberPickerDecimal2.getValue();
                iDecimalNumDialog.decimalNumChange(numDecimal1, numDecimal2);

                break;
        }
    }


}
