/*
 * Builds a MaterialDialog around one shared base layout that holds a title, a content area and
 * OK/Cancel buttons. Builder inflates the base layout in its constructor. Each content method
 * (input, pickers, wheel, photo, list, text or custom view) replaces the content area, sets
 * dialogTag and may seed result; its view listeners then keep result current. show() sets up the
 * title and buttons, wraps the builder in a CustomDialog and displays it. OK hands result and
 * dialogTag to the OnClickListener, Cancel calls dialogCancel, and both then call closeDialog,
 * which clears the builder's state.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.GalleryFinalUtil;
import com.example.tzdq.lifeshsmanager.utils.MyToast;
import com.example.tzdq.lifeshsmanager.view.customviews.CycleWheelView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//自定义dialog,可自由添加新样式view(布局文件夹dialog)
public class CustomDialog {
    /**
     * Built in showDialog and null until then, so isShown and closeDialog need showDialog to have
     * run first.
     */
    private MaterialDialog dialog;
    /**
     * Created in init from the Builder's context and its outside-touch, back-key and dismiss
     * settings. Those settings are read only there, so changing them on the Builder after show()
     * has no effect on this dialog.
     */
    private MaterialDialog.Builder dialogBuilder;
    /**
     * Builder that owns the base view and the content state; closeDialog destroys it and then sets
     * this field to null.
     */
    private Builder mBuilder;
    private String TAG=getClass().getSimpleName();
    /**
     * Values stored in Builder.dialogTag by the content methods and passed as the second argument
     * of dialogConfirm, so a listener can tell which kind of content produced the result.
     */
    public static final String TAG_TYPE_PHOTOSELECT = "photoSelect";
    public static final String TAG_TYPE_MULTIPLE_CHOICE = "multipleChoice";
    public static final String TAG_TYPE_SINGLE_LEVEL_LIST = "singleLevelList";
    public static final String TAG_TYPE_INPUT = "input";
    public static final String TAG_TYPE_DOUBLENUMBERPIKER = "doubleNumberPiker";
    public static final String TAG_TYPE_NUMBERPIKER = "numberPiker";
    public static final String TAG_TYPE_DATEPIKER = "datePiker";
    public static final String TAG_TYPE_WHEELSTRINGLIST = "wheelStringList";
    public static final String TAG_TYPE_CONTENT="content";//内容显示
    public static final String TAG_TYPE_CUSTOMVIEW="customView";

    private CustomDialog(Builder builder) {
        init(builder);
    }

    private void init(Builder builder) {
        dialogBuilder = new MaterialDialog.Builder(builder.getContext());
        dialogBuilder.canceledOnTouchOutside(builder.isCanceledOnTouchOutside());
        dialogBuilder.cancelable(builder.isKeyDownCancel());
        dialogBuilder.dismissListener(builder.mDismissListener);
        mBuilder = builder;
    }

    public void showDialog() {
        // The base view, already filled by the Builder, becomes the dialog's whole content; true
        // wraps it in a scroll view.
        dialogBuilder.customView(mBuilder.getBaseView(), true);
        // Closing is left to closeDialog, called from the Builder's own button handlers. Back key
        // and outside touch, when allowed, still dismiss the dialog without going through
        // closeDialog, so only the dismiss listener hears of it.
        dialogBuilder.autoDismiss(false);//不自动销毁
        dialogBuilder.build();
        dialog=dialogBuilder.build();
        dialog.show();
    }

    public boolean isShown(){
        return dialog.isShowing();
    }

    /**
     * destroy runs before dismiss, so the dismiss listener fires after the builder's context,
     * listener and tag are cleared. The context stays null afterwards, so another dialog needs a
     * new Builder.
     */
    public void closeDialog() {
        mBuilder.destroy();
        mBuilder = null;
        dialog.dismiss();
    }

    /**
     * Collects content and options, and is the click listener for the base layout's OK and Cancel
     * buttons. A Builder backs one shown dialog, because closing it clears its context, listener
     * and tag.
     */
    public static class Builder implements View.OnClickListener {
        private Context mContext;

        private String title;
        private String confirm;
        private String cancel;
        private LinearLayout baseLiner;
        private LayoutInflater inflater;
        private View mCustomView;
        /**
         * Current value of the content. It is a String for input, date and wheel, an Integer for
         * the single number picker and a two-element List<Integer> for the double picker. Content,
         * list, photo and custom-view content leave it as it was.
         */
        private Object result;
        /**
         * One of the TAG_TYPE_ constants, or empty after destroy; OK checks it to refuse an
         * untouched input.
         */
        private String dialogTag;
        private OnClickListener mListener;
        private boolean canceledOnTouchOutside = true;
        private boolean isKeyDownCancel = true;
        private View baseView;
        /**
         * Set by show(). The photo-select handlers and OK/Cancel close the dialog through it, so
         * they rely on show() having run.
         */
        private CustomDialog customDialog;
        private DialogInterface.OnDismissListener mDismissListener;//销毁回调

        public Builder(Context context) {
            this.mContext = context;
            init();
        }

        /**
         * Inflating in the constructor lets content methods and setters be called in any order
         * before show(); the base layout's two buttons route to this Builder's onClick.
         */
        private void init() {
            baseView = LayoutInflater.from(mContext).inflate(R.layout.dialog_base, null);
            baseLiner = (LinearLayout) baseView.findViewById(R.id.layout_base);
            inflater = LayoutInflater.from(mContext);
            initBtnClick();
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setConfirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        private void initBtnClick() {
            baseView.findViewById(R.id.dialog_base_Ok).setOnClickListener(this);
            baseView.findViewById(R.id.dialog_base_Cancel).setOnClickListener(this);
        }

        /**
         * The content area holds one view at a time because each call removes the previous one.
         * The last content method called before show() wins, and the views it removed stop
         * updating result.
         */
        private View baseLayoutAddView(int res) {
            baseLiner.removeAllViews();//先清空一下
            View view = inflater.inflate(res, null);
            baseLiner.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            return view;
        }

        private View baseLayoutAddView(View view) {
            baseLiner.removeAllViews();//先清空一下
            baseLiner.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            return view;
        }

        /**
         * 点击返回键的事件
         *
         * @param isKeyDownCancel
         * @return
         */
        public Builder setKeyDownCancel(boolean isKeyDownCancel) {
            this.isKeyDownCancel = isKeyDownCancel;
            return this;
        }

        public boolean isKeyDownCancel() {
            return isKeyDownCancel;
        }

        public boolean isCanceledOnTouchOutside() {
            return canceledOnTouchOutside;
        }

        /**
         * 点击空白处dialog是否可取消,false为不可取消
         *
         * @param canceledOnTouchOutside
         * @return
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }


        /**
         * result stays null until the text first changes, then holds the full text after each
         * edit. Text typed and then erased leaves an empty string, which OK accepts.
         */
        public Builder input() {
            mCustomView = baseLayoutAddView(R.layout.dialog_input);
            EditText editText = (EditText) mCustomView.findViewById(R.id.ed_dialogInput);
            dialogTag = TAG_TYPE_INPUT;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    result=s.toString();
                }
            });
            return this;
        }

        /**
         * result is read back from the picker after setValue, so it starts as the value the picker
         * holds; the listener then follows each change.
         */
        public Builder numberPicker(int value, int min, int max, String unit) {
            mCustomView = baseLayoutAddView(R.layout.dialog_numpicker);
            NumberPicker numberPicker = (NumberPicker) mCustomView.findViewById(R.id.numPicker1);
            TextView tv_unit = (TextView) mCustomView.findViewById(R.id.tv_unit);//单位
            setNumerPicker(numberPicker, tv_unit, value, max, min, unit);
            dialogTag = TAG_TYPE_NUMBERPIKER;
            result = numberPicker.getValue();
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    result = newVal;
                }
            });
            return this;
        }

        /**
         * 两个数字选择器
         */
        public Builder doubleNumberPicker(int valueFirst, int minFirst, int maxFirst, int valueSecond, int minSecond, int maxSecond, String unitFirst, String unitSecond) {
            mCustomView = baseLayoutAddView(R.layout.dialog_double_numpicker);
            NumberPicker numberPicker = (NumberPicker) mCustomView.findViewById(R.id.numPicker1);
            NumberPicker numberPicker2 = (NumberPicker) mCustomView.findViewById(R.id.numPicker2);
            TextView tv_unit = (TextView) mCustomView.findViewById(R.id.tv_unit);
            TextView tv_unit2 = (TextView) mCustomView.findViewById(R.id.tv_unit2);
            setNumerPicker(numberPicker, tv_unit, valueFirst, maxFirst, minFirst, unitFirst);
            setNumerPicker(numberPicker2, tv_unit2, valueSecond, maxSecond, minSecond, unitSecond);
            dialogTag = TAG_TYPE_DOUBLENUMBERPIKER;
            // One list is created per call and both listeners update it in place at index 0 and 1,
            // so the listener receives that same list. For example, [5, 30] results after the
            // first picker moves to 5 while the second stays at 30.
            List<Integer> result_doubleNumber = new ArrayList<>();
            result_doubleNumber.add(numberPicker.getValue());
            result_doubleNumber.add(numberPicker2.getValue());
            result = result_doubleNumber;
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    result_doubleNumber.set(0, newVal);
                    result = result_doubleNumber;
                }
            });
            numberPicker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    result_doubleNumber.set(1, newVal);
                    result = result_doubleNumber;
                }
            });
            return this;
        }

        /**
         * 0 in the year or day means "use today's field". Months are zero-based as in Calendar, so
         * a negative month means today's month. Each field falls back on its own.
         */
        public Builder datePicker(int year, int month, int day) {
            mCustomView = baseLayoutAddView(R.layout.dialog_date);
            DatePicker datePicker = (DatePicker) mCustomView.findViewById(R.id.datePicker);
            Calendar calendar = Calendar.getInstance();
            if (year == 0) {
                year = calendar.get(Calendar.YEAR);
            }
            if (month < 0) {
                month = calendar.get(Calendar.MONTH);
            }
            if (day == 0) {
                day = calendar.get(Calendar.DAY_OF_MONTH);
            }
            datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);//控件不获取焦点,解决自动弹键盘
            PickerHelp.datePickerDividerColor(datePicker);
            // Formats the date as year-MM-DD, shifting the zero-based month; month 0 and day 5
            // give ...-01-05. This value is what OK passes if the picker is never touched.
            result = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", day);
            dialogTag = TAG_TYPE_DATEPIKER;
            // init sets the shown date and installs the listener, which rewrites result in the
            // same format on each change.
            datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    result = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
                }
            });
            return this;
        }

        /**
         * 滚动字符串选择器
         *
         * @param list
         * @return
         */
        public Builder wheelStringList(List<String> list) {
            DataUtil.checkNotNull(list, "滚动字符串选择器:数据源不允许为空");
            mCustomView = baseLayoutAddView(R.layout.dialog_wheel);
            CycleWheelView wheelView = (CycleWheelView) mCustomView.findViewById(R.id.wheelview);
            wheelView.setLabels(list);
            // A failure to set the wheel size is only printed, and the rest of the setup still
            // runs.
            try {
                wheelView.setWheelSize(3);
            } catch (CycleWheelView.CycleWheelViewException e) {
                e.printStackTrace();
            }
            wheelView.setSelection(0);
            wheelView.setAlphaGradual(0.6f);
            wheelView.setDivider(R.color.blue_primary, 2);
            wheelView.setSolid(-1, -1);
            wheelView.setLabelColor(R.color.text_test_time);
            wheelView.setLabelSelectColor(R.color.blue_primary);
            dialogTag = TAG_TYPE_WHEELSTRINGLIST;
            // result starts as the first label (null for an empty list) and is then updated in
            // this callback.
            result = list.isEmpty() ? null : list.get(0);
            wheelView.setOnWheelItemSelectedListener(new CycleWheelView.WheelItemSelectedListener() {
                @Override
                public void onItemSelected(int position, String label) {
                    result = label;
                }
            });
            return this;
        }

        /**
         * 图片选择
         *
         * @return
         */
        public Builder photoSelect(final GalleryFinal.OnHanlderResultCallback listener) {
            mCustomView = baseLayoutAddView(R.layout.dialog_photo_select);
            TextView takePhoto = (TextView) mCustomView.findViewById(R.id.tv_takePhoto);
            TextView gallery = (TextView) mCustomView.findViewById(R.id.tv_gallery);
            final GalleryFinalUtil galleryFinalUtil = new GalleryFinalUtil(mContext, listener);
            dialogTag = TAG_TYPE_PHOTOSELECT;
            // Each choice calls GalleryFinalUtil, built with the caller's callback, and then
            // closes the dialog directly. The OnClickListener therefore gets neither dialogConfirm
            // nor dialogCancel for it.
            takePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    galleryFinalUtil.camera(false);
                    customDialog.closeDialog();
                }
            });
            gallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    galleryFinalUtil.gallerySingle(false);
                    customDialog.closeDialog();
                }
            });
            return this;
        }

        /**
         * 单级列表
         *
         * @return
         */
        public Builder SingleLevelList(RecyclerView.Adapter adapter) {
            mCustomView = baseLayoutAddView(R.layout.dialog_list);
            // Fixes the content area at full width and 500 pixels high so the list scrolls inside
            // it. These params stay on baseLiner for any content added later to this Builder.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 500);
            baseLiner.setLayoutParams(params);
            RecyclerView mRcyView = (RecyclerView) mCustomView.findViewById(R.id.dialog_rcy);
            mRcyView.setLayoutManager(new LinearLayoutManager(mContext));
            mRcyView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                    .color(mContext.getResources().getColor(R.color.text_test_time))
                    .size(1)
                    .build());
            // The caller's adapter handles item clicks. result is not set, so OK passes whatever
            // result held before.
            mRcyView.setAdapter(adapter);
            dialogTag = TAG_TYPE_SINGLE_LEVEL_LIST;
            return this;
        }
        //设置内容
        public Builder content(String content){
            mCustomView = baseLayoutAddView(R.layout.dialog_content);
            TextView tvContent=(TextView)mCustomView.findViewById(R.id.content);
            tvContent.setText(content);
            dialogTag=TAG_TYPE_CONTENT;
            return this;
        }

        /**
         * The caller reads its own fields through getCustomView; result is not set here.
         */
        public Builder setCustomView(int res){
            mCustomView=baseLayoutAddView(res);
            dialogTag=TAG_TYPE_CUSTOMVIEW;
            return this;
        }

        public Builder setCustomView(View view){
            mCustomView=baseLayoutAddView(view);
            dialogTag=TAG_TYPE_CUSTOMVIEW;
            return this;
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_base_Ok:
                    // An input that was never edited keeps result null, so OK shows a toast and
                    // leaves the dialog open. For any other tag a null result is passed through.
                    if (result == null && TAG_TYPE_INPUT.equals(dialogTag)) {
                        MyToast.showToast("请输入内容");
                        break;
                    }
                    if (mListener != null) {
                        // The listener runs before closeDialog, while the Builder's context and
                        // tag are still set.
                        mListener.dialogConfirm(result, dialogTag);
                    }
                    customDialog.closeDialog();
                    break;
                case R.id.dialog_base_Cancel:
                    if (mListener != null) {
                        mListener.dialogCancel();
                    }
                    customDialog.closeDialog();
                    break;
            }
        }

        public View getCustomView() {
            return mCustomView;
        }

        private void cleanTag() {//清除tag
            dialogTag = "";
        }

        private void cleanListener() {//清除监听
            mListener = null;
        }

        private View getBaseView() {
            return baseView;
        }

        public Context getContext() {
            return mContext;
        }

        /**
         * 设置点击事件监听
         *
         * @param listener
         * @return
         */
        public Builder setListener(OnClickListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
            mDismissListener = dismissListener;
            return this;
        }

        public CustomDialog getDialog() {
            return customDialog;
        }

        /**
         * Order matters. The title and buttons are set up before the dialog wraps baseView, and
         * customDialog is assigned before showDialog so the click handlers can reach it.
         */
        public void show() {
            baseViewSetting();
            customDialog = new CustomDialog(this);
            customDialog.showDialog();
        }

        private void destroy() {
            mContext = null;
            mCustomView = null;
            cleanListener();
            cleanTag();
        }

        //根据传入参数控制标题和按钮的显示
        private void baseViewSetting() {
            TextView titleView = (TextView) baseView.findViewById(R.id.dialog_base_title);
            LinearLayout layout_title = (LinearLayout) baseView.findViewById(R.id.layout_dialog_base_title);
            TextView confirmView = (TextView) baseView.findViewById(R.id.dialog_base_Ok);
            TextView cancenlView = (TextView) baseView.findViewById(R.id.dialog_base_Cancel);
            LinearLayout layout_btn = (LinearLayout) baseView.findViewById(R.id.layout_dialog_base_btn);
            View line = baseView.findViewById(R.id.line_dialog_base_vertical);
            // The title row is hidden unless DataUtil.checkStrNotNull accepts the title.
            if (DataUtil.checkStrNotNull(title)) {
                titleView.setText(title);
            } else {
                layout_title.setVisibility(View.GONE);
            }
            // With both labels rejected the whole button bar is hidden. With only one rejected,
            // just that button and the divider line are hidden; for example, confirm set and
            // cancel null leaves a lone confirm button.
            if (DataUtil.checkStrNotNull(cancel) || DataUtil.checkStrNotNull(confirm)) {
                if (DataUtil.checkStrNotNull(confirm))
                    confirmView.setText(confirm);
                else {
                    confirmView.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }
                if (DataUtil.checkStrNotNull(cancel))
                    cancenlView.setText(cancel);
                else {
                    cancenlView.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }
            } else {
                layout_btn.setVisibility(View.GONE);
            }
        }


        /**
         * Note the parameter order value, max, min. max is set before min and the value last, so
         * the value is applied to the final range.
         */
        private void setNumerPicker(NumberPicker numerPicker, TextView tv_unit, int value, int max, int min, String unit) {
            PickerHelp.pickerDividerColor(numerPicker);
            numerPicker.setMaxValue(max);
            numerPicker.setMinValue(min);
            numerPicker.setValue(value);
            tv_unit.setText(unit);
        }
    }

    /**
     * T is whatever the chosen content stored in result; TAG is the Builder's dialogTag and tells
     * the listener how to cast t.
     */
    public interface OnClickListener<T> {
        void dialogConfirm(T t, String TAG);

        void dialogCancel();
    }
}
