/*
 * Shows each service group's name and its member count, written with the "人" (people) suffix.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GroupsDetailDataBean;

import java.util.List;

public class GroupListRcyAdapter extends BaseQuickAdapter<GroupsDetailDataBean.DataBean,BaseViewHolder> {

    public  GroupListRcyAdapter(int layoutResId, List<GroupsDetailDataBean.DataBean> data){
        super(layoutResId,data);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupsDetailDataBean.DataBean groupsDetailMsgBean) {
        baseViewHolder.setText(R.id.group_name,groupsDetailMsgBean.getServeGroupName());
        // The concatenation turns the count into a String, e.g. 12 becomes "12人". Passing a bare
        // int to BaseViewHolder.setText would instead pick the overload that treats it as a string
        // resource id.
        baseViewHolder.setText(R.id.userNum,groupsDetailMsgBean.getUserCount()+"人");
    }
}
