/*
 * Renders a popup list of named options in which a selected option shows a check image and the
 * theme text colour, while an unselected one hides the image and uses light gray text.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.Rcy_Popup_Bean;

import java.util.List;

public class Rcy_Popup_Adapter extends BaseQuickAdapter<Rcy_Popup_Bean,BaseViewHolder> {

    public Rcy_Popup_Adapter(int layoutResId, List<Rcy_Popup_Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Rcy_Popup_Bean rcy_popup_bean) {
        baseViewHolder.setText(R.id.tv_info,rcy_popup_bean.getRcy_name());
        boolean isSelect = rcy_popup_bean.getSelect();
        ImageView imageSelect = baseViewHolder.getView(R.id.imageSelect);
        TextView tv_info = baseViewHolder.getView(R.id.tv_info);
        // Both branches set the image visibility and the text colour, so a recycled row never
        // keeps the look of the option it showed before.
        if (isSelect) {
            imageSelect.setVisibility(View.VISIBLE);
            tv_info.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_theme));

        }else {
            imageSelect.setVisibility(View.GONE);
            tv_info.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.lightGray_word));
        }
    }
}
