/*
 * Shows each service as a row with its name, user count, start date and a circular image, using
 * the context passed in for loading the image and for the default_touxiang drawable.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceFragmentRcyItemBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

public class ServiceFragmentRcyAdapter extends BaseQuickAdapter<ServiceFragmentRcyItemBean, BaseViewHolder> {

    private Context context;
    public ServiceFragmentRcyAdapter(Context context, int layoutResId, List<ServiceFragmentRcyItemBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceFragmentRcyItemBean itemBean) {
        holder.setText(R.id.tv_user_name,itemBean.getServeName())
                .setText(R.id.tv_userNumber,itemBean.getUserCount())
                .setText(R.id.tv_openTime,itemBean.getStartDate());
        // This overload of displayCircleImage also takes two numeric arguments, here 60 and 60,
        // besides the default_touxiang drawable.
        GlideImageLoader.getInstance().displayCircleImage(context,(ImageView)holder.getView(R.id.iv_user_header),itemBean.getImage(),context.getResources().getDrawable(R.drawable.default_touxiang),60,60);
    }
}
