/*
 * Shows diet record images as a list of pictures loaded through GlideImageLoader, with
 * default_shiwu passed as the drawable argument. Each image is registered as a clickable child
 * view so the screen using this adapter can react to taps on it.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.DietRecordImageBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

public class RcyAdapter_Horizontal extends BaseQuickAdapter<DietRecordImageBean, BaseViewHolder> {

    private Context context;
    public RcyAdapter_Horizontal(Context context, int layoutResId, List<DietRecordImageBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DietRecordImageBean imageBean) {

        ImageView imageDiet = holder.getView(R.id.imageDiet);
        GlideImageLoader.getInstance().displayImage(context, imageDiet, imageBean.getImage(), context.getResources().getDrawable(R.drawable.default_shiwu));

        // Taps on the image go to the adapter's item-child click listener rather than the row's
        // ordinary item click.
        holder.addOnClickListener(R.id.imageDiet);
    }
}
