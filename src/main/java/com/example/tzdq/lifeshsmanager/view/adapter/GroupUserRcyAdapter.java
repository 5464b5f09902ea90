/*
 * Shows group members with name, round avatar and a role tag. The role comes from the string code
 * in userType: "0" shows the group-owner label 群主, "1" shows the service-practitioner label 服务师,
 * and "2" hides the tag.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.GroupInfoBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

public class GroupUserRcyAdapter extends BaseQuickAdapter<GroupInfoBean.DataEntity.GroupUsersEntity,BaseViewHolder> {

    public GroupUserRcyAdapter(int layoutResId, List<GroupInfoBean.DataEntity.GroupUsersEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfoBean.DataEntity.GroupUsersEntity item) {
        helper.setText(R.id.user_name,item.getName());
        GlideImageLoader.getInstance().displayCircleImage(MyApplication.getInstance(),(ImageView) helper.getView(R.id.user_avatar), item.getPhoto(), ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.default_touxiang));
        // equals is called on the returned value, so a null userType throws here. A code other
        // than "0", "1" or "2" matches no branch. The tag view then keeps whatever visibility and
        // text the recycled row last had.
        if(item.getUserType().equals("0")){
            helper.getView(R.id.user_type).setVisibility(View.VISIBLE);
            helper.setText(R.id.user_type,"群主");

        }else if(item.getUserType().equals("1")){
            helper.getView(R.id.user_type).setVisibility(View.VISIBLE);
            helper.setText(R.id.user_type,"服务师");


        }else if(item.getUserType().equals("2")) {
            helper.getView(R.id.user_type).setVisibility(View.GONE);

        }

    }
}
