/*
 * Turns a list of CountryCodeUtil.CountryMarkBean into rows showing the country name and "+" plus
 * its code. A grey letter header appears only on the first row of each run of equal getFirstPinYin
 * values. The list is held as given, so it must already be ordered by that letter for each letter
 * to get one header. getPositionForSelection lets an index such as SideBar jump to a letter's
 * first row. Holder builds the row views in code, and they are recycled through the view tag.
 */
package com.example.tzdq.lifeshsmanager.utils.sortListUtil;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.utils.ScreenUtils;

import java.util.List;

/**
 * Rows of the sorted country list: name and "+code", with the letter as a header above the
 * first country of each letter. The rows are built in code.
 */
public class SortAdapter extends BaseAdapter {
    private final Context context;
    private final List<CountryCodeUtil.CountryMarkBean> list;

    public SortAdapter(Context context, List<CountryCodeUtil.CountryMarkBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** the first position whose letter is the given one (e.g. 'A' or '#'), or -1 */
    public int getPositionForSelection(int letter) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFirstPinYin().toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row carries its Holder as its tag (set in the Holder constructor), so new
        // views are built only when convertView is null.
        Holder holder = convertView == null ? new Holder() : (Holder) convertView.getTag();
        CountryCodeUtil.CountryMarkBean bean = list.get(position);
        String letter = bean.getFirstPinYin();
        // The header shows at position 0 or when the letter differs from the previous row's.
        // Visibility is set both ways because a recycled row keeps its last state.
        boolean first = position == 0 || !letter.equals(list.get(position - 1).getFirstPinYin());
        holder.letter.setVisibility(first ? View.VISIBLE : View.GONE);
        holder.letter.setText(letter);
        holder.name.setText(bean.getCountryName());
        holder.code.setText("+" + bean.getCountryCode());
        return holder.root;
    }

    /**
     * Builds a vertical layout: the header TextView sits above a horizontal row. In that row the
     * name takes all spare width (weight 1), pushing the code to the right edge.
     */
    private class Holder {
        final LinearLayout root = new LinearLayout(context);
        final TextView letter = new TextView(context);
        final TextView name = new TextView(context);
        final TextView code = new TextView(context);

        Holder() {
            // 15 dp converted to pixels; the header uses a third of it as vertical padding.
            int pad = ScreenUtils.dip2px(context, 15);
            root.setOrientation(LinearLayout.VERTICAL);
            letter.setBackgroundColor(Color.parseColor("#f0f0f0"));
            letter.setTextColor(Color.GRAY);
            letter.setPadding(pad, pad / 3, pad, pad / 3);
            root.addView(letter);
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(ScreenUtils.dip2px(context, 48));
            row.setPadding(pad, 0, pad * 2, 0);
            name.setTextColor(Color.BLACK);
            name.setTextSize(16);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            code.setTextColor(Color.GRAY);
            row.addView(code);
            root.addView(row);
            root.setTag(this);
        }
    }
}
