/*
 * Shows a grid of service users in which some entries work as the add and delete buttons. Each
 * item gets its real name as text. Its avatar is a fixed add icon, a fixed delete icon, or the
 * user's photo loaded round, in that order of checks.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.ModifyServeUserRcyBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

public class GroupServeUserAdapter extends BaseQuickAdapter<ModifyServeUserRcyBean, BaseViewHolder> {
    public GroupServeUserAdapter(int layoutResId, List<ModifyServeUserRcyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ModifyServeUserRcyBean serveUsersBean) {
        baseViewHolder.setText(R.id.tv_serveUser_name, serveUsersBean.getRealName());
        // isAdd is tested first, so an item flagged as both add and delete shows the add icon.
        // Only entries with neither flag load a remote photo.
        if (serveUsersBean.isAdd()) {
            baseViewHolder.setImageDrawable(R.id.img_avatar, ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.circle_add)
            );
        } else if (serveUsersBean.isDelete()){
            baseViewHolder.setImageDrawable(R.id.img_avatar, ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.circle_delete)
            );
        }else {
            // Real users load their photo through the overload that takes two extra size
            // arguments. The small default avatar is shown while loading or when there is no
            // image.
            GlideImageLoader.getInstance().displayCircleImage(MyApplication.getInstance(),(ImageView) baseViewHolder.getView(R.id.img_avatar),serveUsersBean.getPhoto(), ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.default_touxiangxiao),80,80);
        }
    }
}
