/*
 * Binds task orders into rows showing order number, service name, phone, time, customer, employee,
 * price, avatar and an address for serve type 3. A remind view is reset on every bind, then
 * changed by the order's text state. "有效" makes it tappable, "已完成" hides it, and any other state
 * shows the state's own text in its place.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderRcyBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

public class TaskOrderRcyAdapter extends BaseQuickAdapter<ServiceOrderRcyBean.DataBean, BaseViewHolder> {

    private Context context;
    private int serveType;

    public TaskOrderRcyAdapter(int layoutResId, List<ServiceOrderRcyBean.DataBean> data){
        super(layoutResId,data);
        // The image loader gets the application instance as its context, not a context from the
        // caller.
        context = MyApplication.getInstance();
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServiceOrderRcyBean.DataBean dataBean) {

        baseViewHolder.setText(R.id.tv_orderNum, dataBean.getOrderNumber());
        baseViewHolder.setText(R.id.tv_service_type,dataBean.getServeName());
        baseViewHolder.setText(R.id.tv_phone_detail,dataBean.getMobile());
        baseViewHolder.setText(R.id.tv_orderTime,dataBean.getOrderTime());
        baseViewHolder.setText(R.id.tv_user_name_detail,dataBean.getName());

        baseViewHolder.setText(R.id.tv_Service_Engineer_name_detail,dataBean.getEmployeeName());
        baseViewHolder.setText(R.id.tv_order_price,"￥"+dataBean.getCharge());

        // The label and visibility are reset first because a recycled row may have been hidden or
        // relabelled by an earlier order. The state checks below then adjust the reset view.
        baseViewHolder.setText(R.id.tv_remind,"提醒");
        baseViewHolder.setVisible(R.id.tv_remind,true);
        GlideImageLoader.getInstance().displayCircleImage(context,(ImageView) baseViewHolder.getView(R.id.iv_serviceImg),dataBean.getPhoto(),
                ContextCompat.getDrawable(context, R.drawable.default_touxiang));

        //服务地址
        String address = dataBean.getAddress();
        // Only serve type 3 shows the address label and value. Other types use INVISIBLE, which
        // hides both views but keeps their space in the layout.
        if(dataBean.getServeType()==3){
            baseViewHolder.setVisible(R.id.tv_address_detail,true);
            baseViewHolder.setVisible(R.id.tv_address,true);
            baseViewHolder.setText(R.id.tv_address_detail,address);
        }else{
            baseViewHolder.setVisible(R.id.tv_address_detail,false);
            baseViewHolder.setVisible(R.id.tv_address,false);
        }

        // `getOrderState` must be non-null, since `equals` is called on it.
        String s = dataBean.getOrderState();
        if (s.equals("有效")){
            // Registered as a child-click target only for "有效", so only active orders send remind
            // taps to the adapter's child click listener.
            baseViewHolder.addOnClickListener(R.id.tv_remind);
        }else{
            if (s.equals("已完成"))   {
                baseViewHolder.setVisible(R.id.tv_remind,false);
            }else {
                // Any state other than "有效" or "已完成" shows its own text in the remind view, which
                // stays visible from the reset above.
                baseViewHolder.setText(R.id.tv_remind,dataBean.getOrderState());
            }

        }
    }
}
