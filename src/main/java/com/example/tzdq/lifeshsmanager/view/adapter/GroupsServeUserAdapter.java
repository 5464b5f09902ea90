/*
 * Shows each service user as a real name under a round avatar. The avatar is loaded through
 * GlideImageLoader's overload that takes size arguments, and the regular default avatar is the
 * placeholder.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.GroupServeUsersBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

public class GroupsServeUserAdapter extends BaseQuickAdapter<GroupServeUsersBean, BaseViewHolder> {
    public GroupsServeUserAdapter(int layoutResId, List<GroupServeUsersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupServeUsersBean serveUsersBean) {
        baseViewHolder.setText(R.id.tv_serveUser_name, serveUsersBean.getRealName());
        // The placeholder drawable is resolved through ContextCompat on every bind and passed to
        // the loader with the photo URL.
        GlideImageLoader.getInstance().displayCircleImage(MyApplication.getInstance(),(ImageView) baseViewHolder.getView(R.id.img_avatar),serveUsersBean.getPhoto(), ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.default_touxiang),84,84);

    }
}
