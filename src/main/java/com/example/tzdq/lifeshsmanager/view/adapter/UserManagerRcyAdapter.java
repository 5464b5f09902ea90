/*
 * Binds user rows with name, service label, mobile and group text, plus a profile photo loaded
 * through GlideImageLoader with the default avatar as placeholder. The service label also gets a
 * background colour chosen by its own text.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.UserManagerRcyItemBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

public class UserManagerRcyAdapter extends BaseQuickAdapter<UserManagerRcyItemBean, BaseViewHolder> {

    private Context context ;

    public UserManagerRcyAdapter(Context context , int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserManagerRcyItemBean item) {
        baseViewHolder.setText(R.id.tv_user_name,item.getName())
                .setText(R.id.tv_service_sign,item.getServeName())
                .setText(R.id.tv_user_phone,item.getMobile())
                .setText(R.id.tv_user_group,item.getServeGroupName());
        TextView tvServeName = (TextView) baseViewHolder.getView(R.id.tv_service_sign);
        ImageView ivPerson = baseViewHolder.getView(R.id.iv_user_header);
        // Only the exact label 健康咨询 gets the blue background; any other text gets yellow.
        // getServeName must not be null. Both branches set a background because RecyclerView
        // reuses row views, and a skipped branch would leave an earlier row's colour on this one.
        if(item.getServeName().equals("健康咨询")){
            tvServeName.setBackground(
                    ContextCompat.getDrawable(context,R.drawable.shape_bg_radius10_blue));
        }else{
            tvServeName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_bg_radius10_yellow));
        }
        GlideImageLoader.getInstance().displayImage(context,ivPerson,item.getPhoto(),
                ContextCompat.getDrawable(context,R.drawable.default_touxiang),120,120);
    }

}
