/*
 * Shows a list of strings as a drop-down that sits a given distance below the top of the screen.
 * The constructor measures every row so that a blank spacer under the list can fill the rest of
 * the screen. Tapping a row sends its index to the IIncome_Month callback and closes the popup.
 * Releasing a touch below the spacer's top edge also closes it. notifyData inserts a row into the
 * backing list later.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.ScreenUtils;
import com.example.tzdq.lifeshsmanager.view.view_interface.IIncome_Month;

import java.io.Serializable;
import java.util.List;

public class PopupWindow_Income_Month extends PopupWindow implements Serializable{

    private String TAG = this.getClass().getSimpleName();
    private int position;
    private Context context;
    private IIncome_Month income_month_popuwindow;
    private View view;
    private ListView listView;
    private ArrayAdapter<String> adapter;
    private View blank;
    /**
     * This is the same list the adapter displays, so notifyData only has to insert into it and
     * then notify the adapter.
     */
    List<String> stringList;

    public PopupWindow_Income_Month(final Context context, IIncome_Month income_month_popuwindow, int top, List<String> list, final View parent) {
        super();
        position = 0;
        this.context = context;
        this.income_month_popuwindow = income_month_popuwindow;
        view = LayoutInflater.from(context).inflate(R.layout.popwin_service_type, null);
        listView = view.findViewById(R.id.lv_pop_item);

        stringList = list;

        adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_1,
                stringList);
        listView.setAdapter(adapter);

        // Each row is inflated fresh and measured with no size limit, and the heights are summed.
        // For example, three rows of 48px give a total of 144.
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
        // This cast needs v_blank's parent in popwin_service_type to be a LinearLayout, or it
        // throws ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)blank.getLayoutParams();
        // The spacer height is the screen height minus the rows, the dividers between them and the
        // top offset. For example, with a 1920px screen, 144px of rows, 1px dividers (2 of them)
        // and top 200, it is 1920 - (144 + 2 + 200) = 1574. An empty list gives count - 1 = -1, so
        // one divider's height is added back.
        linearParams.height = ScreenUtils.getScreenHeight(context)-
                (totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1) + top);
        blank.setLayoutParams(linearParams);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the row's index in stringList.
                income_month_popuwindow.clicked(i);
                setDismiss(null);
            }
        });

        setOutsideTouchable(true);
        // On ACTION_UP, a touch below the spacer's top, in root-view coordinates, closes the
        // popup. Returning true consumes every touch that reaches the root view. Taps on rows are
        // still handled by the ListView's own click listener.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = PopupWindow_Income_Month.this.view.findViewById(R.id.v_blank).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > height) {
                        setDismiss(null);
                    }
                }
                return true;
            }
        });
        setContentView(view);
        // The height is only wrap-content, but the sized spacer stretches the content down to the
        // screen bottom.
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
    }

    /**
     * position must be between 0 and the list size, or List.add throws IndexOutOfBoundsException.
     */
    public void notifyData(int position, String string){
        stringList.add(position, string);
        adapter.notifyDataSetChanged();
    }

    /**
     * Every caller in this class passes null, so this only dismisses.
     */
    private void setDismiss(View view) {
        if(view != null){
            view.setClickable(true);
        }
        super.dismiss();
    }
}
