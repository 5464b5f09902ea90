/*
 * Shows a string array as a drop-down placed a given distance below the screen top, with the
 * default type's row drawn in the theme color. The constructor measures the rows so that a blank
 * spacer fills the rest of the screen. Tapping a row sends its index to the
 * IServiceType_Popuwindow callback and closes the popup. Releasing a touch below the spacer's top
 * closes it and also resets the right-hand icon of the parent TextView that opened it.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.ScreenUtils;
import com.example.tzdq.lifeshsmanager.view.view_interface.IServiceType_Popuwindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PopupWindow_Service_Type extends PopupWindow implements Serializable{

    private String TAG = this.getClass().getSimpleName();
    /**
     * This is the index of the row to highlight: the match for defaultType, or 0.
     */
    private int position;
    private Context context;
    private IServiceType_Popuwindow serviceType_popuwindow;
    private View view;
    private ListView listView;
    private PopuArrayAdapter adapter;
    private View blank;

    public PopupWindow_Service_Type(final Context context, IServiceType_Popuwindow serviceType_popuwindow, int top, String[] data, String defaultType, final View parent) {
        super();
        position = 0;
        this.context = context;
        this.serviceType_popuwindow = serviceType_popuwindow;
        // data must be non-null, since both loops read data.length. If defaultType appears more
        // than once, the last match wins. For example, {"A","B","A"} with default "A" gives 2.
        if (!TextUtils.isEmpty(defaultType)){
            for (int i = 0; i < data.length; i++){
                if (data[i].equals(defaultType)){
                    position = i;
                }
            }
        }


        view = LayoutInflater.from(context).inflate(R.layout.popwin_service_type, null);
        listView = view.findViewById(R.id.lv_pop_item);

        // The adapter gets the highlight index worked out above.
        adapter = new PopuArrayAdapter(context, data, position);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < data.length; i++){
            list.add(data[i]);
        }

        listView.setAdapter(adapter);

        // Each row is inflated fresh and measured with no size limit, and the heights are summed.
        // For example, four 50px rows total 200.
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View mView = adapter.getView(i, null, listView);
            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
        }


        blank = view.findViewById(R.id.v_blank);
        // This cast needs v_blank's parent to be a LinearLayout, or it throws ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)blank.getLayoutParams();
        // The spacer is the screen height minus rows, dividers and top. For example, with 1920 -
        // (200 + 3 × 1 + 250) it is 1467. If the list and top together exceed the screen, the
        // result is negative.
        linearParams.height = ScreenUtils.getScreenHeight(context)-
                (totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1) + top);
        blank.setLayoutParams(linearParams);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the index into data. This path closes the popup without resetting the
                // parent's icon.
                serviceType_popuwindow.clicked(i);
                setDismiss(null);
            }
        });



        setOutsideTouchable(true);
        // On ACTION_UP below the spacer's top, the popup closes and parent gets the
        // yonghuguanli_leixing icon on its right. parent must be a TextView, or the cast throws
        // ClassCastException. Returning true consumes every touch on the root view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = PopupWindow_Service_Type.this.view.findViewById(R.id.v_blank).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > height) {
                        setDismiss(null);

                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.yonghuguanli_leixing);
                        // setCompoundDrawables draws using the drawable's own bounds, so these
                        // must be set first or the icon has zero size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView textView = (TextView) parent;
                        textView.setCompoundDrawables(null,null,drawable,null);
                    }
                }
                return true;
            }
        });

        setContentView(view);
        // The height is only wrap-content, but the sized spacer stretches the content to the
        // screen bottom.
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
    }

    /**
     * Both callers pass null, so this only dismisses.
     */
    private void setDismiss(View view) {
        if(view != null){
            view.setClickable(true);
        }
        super.dismiss();
    }

    /**
     * Builds rows from the array and highlights the row whose index equals the position given at
     * construction.
     */
    private class PopuArrayAdapter extends BaseAdapter {

        private final Context context;
        private String[] data;
        private int position;

        public PopuArrayAdapter(Context context, String[] data, int position) {
            this.context = context;
            this.data = data;
            this.position = position;
        }

        @Override
        public int getCount() {
            // A null array shows as an empty list.
            return data != null ? data.length : 0;
        }

        @Override
        public Object getItem(int position) {
            return data != null ? data[position] : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and convertView is never reused.
            View view = LayoutInflater.from(context).inflate(R.layout.item_service_type, parent, false);
            TextView tvType = view.findViewById(R.id.tv_service_type_item);
            tvType.setText(data[position]);
            // Of the two text colors set for the highlighted row, the later call wins, so it ends
            // up in colorPrimary.
            if (this.position == position){
                tvType.setTextColor(Color.rgb(47, 223, 189));
                tvType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
            return view;
        }
    }

}
