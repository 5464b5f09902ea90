/*
 * Keeps one list popup in static fields, so any screen can show, update and dismiss it without
 * holding a reference. showPopupWindow first dismisses any open popup, then builds a new adapter,
 * list and window and records them. updatePopupWindow marks one row and redraws through the
 * recorded adapter, and the dismiss listener clears the records.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.ScreenUtils;

import java.util.List;

/**
 * One drop-down list of strings at a time (month or service type choice). The entry given to
 * updatePopupWindow is shown in the theme colour.
 */
public class PopupWindowUtil {

    /** Row height in dp; the callers size the list as rows * 39 + 5. */
    private static final int ROW_HEIGHT = 39;

    private static PopupWindow sPopupWindow;
    private static ArrayAdapter<String> sAdapter;
    /**
     * Index of the highlighted row; -1 marks none.
     */
    private static int sSelected = -1;

    public static boolean isPopupWindowShowing() {
        return sPopupWindow != null && sPopupWindow.isShowing();
    }

    /**
     * Shows the list below anchor; width, height and the offsets are in dp.
     */
    public static void showPopupWindow(final Context context, View anchor, int width, int height,
                                       int xOff, int yOff, List<String> items,
                                       AdapterView.OnItemClickListener listener) {
        popupWindowDismiss();
        // The highlight is reset for every new list, so updatePopupWindow has to be called after
        // the list is shown.
        sSelected = -1;
        final int rowHeight = ScreenUtils.dip2px(context, ROW_HEIGHT);
        final int selectedColor = ContextCompat.getColor(context, R.color.color_theme);
        // Resource id 0 is never inflated, because getView builds each row itself.
        sAdapter = new ArrayAdapter<String>(context, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) convertView;
                // New rows are made in code at the dp row height; recycled rows keep those
                // settings and only get new text and colour.
                if (view == null) {
                    view = new TextView(context);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
                    view.setGravity(Gravity.CENTER);
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                view.setText(getItem(position));
                view.setTextColor(position == sSelected ? selectedColor : Color.DKGRAY);
                return view;
            }
        };
        ListView listView = new ListView(context);
        listView.setAdapter(sAdapter);
        listView.setOnItemClickListener(listener);
        // The last argument makes the window focusable, so it takes key and touch focus while it
        // is open.
        final PopupWindow popupWindow = new PopupWindow(listView, ScreenUtils.dip2px(context, width),
                ScreenUtils.dip2px(context, height), true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Together with the background drawable, this lets a touch outside the list dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears the records only while they still point at this window, so a late
                // dismissal of an older window cannot wipe the state of a newer one.
                if (sPopupWindow == popupWindow) {
                    sPopupWindow = null;
                    sAdapter = null;
                }
            }
        });
        sPopupWindow = popupWindow;
        popupWindow.showAsDropDown(anchor, ScreenUtils.dip2px(context, xOff), ScreenUtils.dip2px(context, yOff));
    }

    public static void updatePopupWindow(int position) {
        sSelected = position;
        // With no popup open, the index is only stored.
        if (sAdapter != null) {
            sAdapter.notifyDataSetChanged();
        }
    }

    public static void popupWindowDismiss() {
        if (isPopupWindowShowing()) {
            sPopupWindow.dismiss();
        }
    }
}
