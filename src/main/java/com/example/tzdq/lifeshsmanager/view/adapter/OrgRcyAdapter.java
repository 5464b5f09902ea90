/*
 * Fills each organisation list row from one sub-organisation bean, with a plain one-to-one mapping
 * from bean getters to text views.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetOrgListDataBean;

import java.util.List;

public class OrgRcyAdapter extends BaseQuickAdapter<GetOrgListDataBean.DataBean.SubOrgsBean, BaseViewHolder> {

    public OrgRcyAdapter(int layoutResId, List<GetOrgListDataBean.DataBean.SubOrgsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetOrgListDataBean.DataBean.SubOrgsBean subOrgsBean) {
        // The name, contact and contact information go into three fields, and the
        // child-organisation and store counts go into two more. Each setter returns the holder, so
        // the chain binds all five on one row.
        holder.setText(R.id.tvPlace, subOrgsBean.getOrgName())
                .setText(R.id.tvName, subOrgsBean.getContacts())
                .setText(R.id.tvPhoneNum, subOrgsBean.getContactInformation())
                .setText(R.id.tvChildOrg, subOrgsBean.getSubOrgCount())
                .setText(R.id.tvStore, subOrgsBean.getSubStoreCount());


    }
}
