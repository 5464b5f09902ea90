/*
 * Lists services not yet opened. Each NotOpenRcyBean's name, getProfitShare and getAbout values go
 * to three text views, and its image loads as a round 60 by 60 avatar.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.NotOpenRcyBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

/**
 * RecyclerView适配器
 * 获取未开通订单申请
 */

public class AddServiceAdapter extends BaseQuickAdapter<NotOpenRcyBean, BaseViewHolder> {
    private Context context;
    public AddServiceAdapter(Context context,int layoutResId, List<NotOpenRcyBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, NotOpenRcyBean bean) {

        // addOnClickListener registers the open button, so taps on it reach the adapter's
        // OnItemChildClickListener, which the owning screen sets, instead of the row click.
        holder.setText(R.id.tv_user_name,bean.getName())
                .setText(R.id.tv_userNumber,bean.getProfitShare())
                .setText(R.id.tv_user_about,bean.getAbout())
                .addOnClickListener(R.id.tv_user_open);
        // The stored context supplies both Glide's context and the default_touxiang fallback
        // drawable.
        GlideImageLoader.getInstance().displayCircleImage(context,
                (ImageView) holder.getView(R.id.iv_user_header),
                bean.getImage(),context.getResources().getDrawable(R.drawable.default_touxiang),60,60);

    }
}
