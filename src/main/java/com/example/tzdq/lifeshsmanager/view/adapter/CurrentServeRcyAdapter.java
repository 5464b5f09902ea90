/*
 * Binds the list of current services: each CurrentServeRcyItemBean gives a name for the text view
 * and a photo address loaded as a circular image.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.CurrentServeRcyItemBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

public class CurrentServeRcyAdapter extends BaseQuickAdapter<CurrentServeRcyItemBean,BaseViewHolder> {
        private Context context;
    public CurrentServeRcyAdapter(Context context, int layoutItemSerNum, List<CurrentServeRcyItemBean> data) {
        super(layoutItemSerNum, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CurrentServeRcyItemBean item) {
        TextView tvServeName = (TextView) helper.getView(R.id.tv_currentServeName);
        tvServeName.setText(item.getServeName());
        ImageView ivPhoto = (ImageView) helper.getView(R.id.iv_currentServePhoto);
        // Uses the displayCircleImage overload without explicit width and height, with
        // default_touxiang from the constructor context as the fallback drawable.
        GlideImageLoader.getInstance().displayCircleImage(context,
                ivPhoto, item.getServePhoto(), context.getResources().getDrawable(R.drawable.default_touxiang));
    }
}
