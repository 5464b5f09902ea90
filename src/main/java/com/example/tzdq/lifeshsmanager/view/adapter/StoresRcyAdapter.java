/*
 * Binds sub-store entries into rows, showing the store name, its contact person and contact
 * details, and counts of members, managers and service staff.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetOrgListDataBean;

import java.util.List;

/**
 * 门店客服人员
 */

public class StoresRcyAdapter extends BaseQuickAdapter<GetOrgListDataBean.DataBean.SubStoresBean, BaseViewHolder> {

    public StoresRcyAdapter(int layoutResId,List<GetOrgListDataBean.DataBean.SubStoresBean> data){
        super(layoutResId,data);
    }

    /**
     * Every bind writes all six text views from the bean, so nothing from a recycled row is left
     * showing.
     */
    @Override
    protected void convert(BaseViewHolder holder, GetOrgListDataBean.DataBean.SubStoresBean bean) {
        // The three count getters are passed straight to `setText`, so whatever they return is
        // shown exactly as the bean holds it.
        holder.setText(R.id.tvPlace,bean.getOrgName())
                .setText(R.id.tvName,bean.getContacts())
                .setText(R.id.tvPhoneNum,bean.getContactInformation())
                .setText(R.id.tvMember,bean.getUserCount())
                .setText(R.id.tvManager,bean.getManagerUserCount())
                .setText(R.id.tvServicer,bean.getServeUserCount());
    }
}
