/*
 * Shows each employee row with a name, a mobile number and a circular avatar loaded through
 * GlideImageLoader.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.GetEmployeeListDataBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

public class OrgUserRcyAdapter extends BaseQuickAdapter<GetEmployeeListDataBean.DataBean,BaseViewHolder> {
    /**
     * Taken from the application singleton, so image loading and drawable lookup do not depend on
     * the activity hosting the list.
     */
    private Context context= MyApplication.getInstance();

    public OrgUserRcyAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetEmployeeListDataBean.DataBean dataBean) {
        holder.setText(R.id.tv_user_item_name, dataBean.getRealName())
                .setText(R.id.tv_order_item_mobile,dataBean.getMobile());

        // Passes the photo value from the bean and the default_touxiang drawable to the circular
        // image loader for the row's photo view.
        GlideImageLoader.getInstance().displayCircleImage(context,(ImageView) holder.getView(R.id.iv_user_item_photo)
                ,dataBean.getPhoto(), ContextCompat.getDrawable(context,R.drawable.default_touxiang));
    }
}
