/*
 * Binds member rows with real name, mobile number and a circular photo that falls back to the
 * default avatar drawable. The Context is taken from the application instance, not from the
 * caller, so the adapter is built from only a layout id and a list. That context serves both image
 * loading and drawable lookup.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.GetMemberListDataBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

public class UserManager_Fr_Adapter extends BaseQuickAdapter<GetMemberListDataBean.DataBean, BaseViewHolder> {


    private Context context;

    public UserManager_Fr_Adapter(int layoutResId, List data) {
        super(layoutResId, data);
        this.context = MyApplication.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMemberListDataBean.DataBean item) {

        helper.setText(R.id.tv_user_item_name, item.getRealName())
                .setText(R.id.tv_order_item_mobile,item.getMobile());
        GlideImageLoader.getInstance().displayCircleImage(context, (ImageView) helper.getView(R.id.iv_user_item_photo) ,item.getPhoto(),
                ContextCompat.getDrawable(context,R.drawable.default_touxiang));
    }
}
