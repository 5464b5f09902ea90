/*
 * Binds task messages into rows showing the order time, service name, customer name, employee name
 * and price.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.TaskMessageListBean;

import java.util.List;

public class TaskMessageListAdapter extends BaseQuickAdapter<TaskMessageListBean.DataBean, BaseViewHolder> {
    public TaskMessageListAdapter(int layoutResId, List<TaskMessageListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskMessageListBean.DataBean item) {
        // A null holder or item leaves the row as the previous bind left it, and no text is
        // written.
        if (helper!=null&&item!=null){
            helper.setText(R.id.tv_taskMsg_time,item.getOrderTime());
            helper.setText(R.id.tv_taskMsg_classify,item.getServeName());
            helper.setText(R.id.tv_taskMsg_userName,item.getName());
            helper.setText(R.id.tv_taskMsg_serviceName,item.getEmployeeName());
            // The price is shown exactly as the bean returns it, with no currency sign or
            // formatting.
            helper.setText(R.id.tv_taskMsg_money,item.getPrice());
        }
    }
}
