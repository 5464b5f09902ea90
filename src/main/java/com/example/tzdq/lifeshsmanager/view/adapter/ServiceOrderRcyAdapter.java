/*
 * Binds service orders into list rows, showing order number, service name, date, customer, price
 * and a round avatar. Serve type 3 also shows the address. The numeric order state
 * (`getOrderStates`) decides whether the row shows a status label and detail link or an action
 * button, and for state 3 the serve type sets the button's text. `splitOrderTime` cuts the order
 * time down to its date part. The action, detail and second detail views are registered as
 * child-click targets, so the list's owner handles those taps.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderRcyBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 我的服务-服务订单 页面Adapter
 */

public class ServiceOrderRcyAdapter extends BaseQuickAdapter<ServiceOrderRcyBean.DataBean, BaseViewHolder> implements Serializable{

    private Context context;
    private int serveType;

    /**
     * The image loader uses the application instance from MyApplication as its context, not a
     * context from the caller.
     */
    public ServiceOrderRcyAdapter(int layoutResId, List<ServiceOrderRcyBean.DataBean> data){
        super(layoutResId,data);
        context = MyApplication.getInstance();
    }


    /**
     * Rows are recycled, so each visibility change below sets a view's state for the current
     * order, replacing what an earlier order left on that view.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServiceOrderRcyBean.DataBean dataBean) {

        baseViewHolder.setText(R.id.tv_orderNum, dataBean.getOrderNumber());
        baseViewHolder.setText(R.id.tv_service_type,dataBean.getServeName());
        // Only the date part of the order time is shown, as two-digit year, month and day.
        baseViewHolder.setText(R.id.tv_orderTime,splitOrderTime(dataBean.getOrderTime()));
        baseViewHolder.setText(R.id.tv_userName,dataBean.getName());
        baseViewHolder.setText(R.id.tv_order_price,"￥"+dataBean.getCharge());
        // Loads the service image cropped to a circle, with the default avatar drawable as the
        // placeholder.
        GlideImageLoader.getInstance().displayCircleImage(context,(ImageView) baseViewHolder.getView(R.id.iv_serviceImg),dataBean.getServeImg(),
                ContextCompat.getDrawable(context, R.drawable.default_touxiang));

        //服务地址
        String address = dataBean.getAddress();
        // Only serve type 3 shows the address row; other types hide it, also in a recycled row. A
        // null or empty address shows "未设置".
        baseViewHolder.setGone(R.id.tv_address,dataBean.getServeType()==3);
        if(dataBean.getServeType()==3){
            if(TextUtils.isEmpty(address)){
                baseViewHolder.setText(R.id.tv_address,"地址:"+"未设置");
            }else {
                baseViewHolder.setText(R.id.tv_address,"地址:"+address);
            }
        }

        int serveType = dataBean.getServeType();
        dataBean.getOrderState();
        int orderStates = dataBean.getOrderStates();
        dataBean.getServeCode();
        // In state 3 the status label is hidden and the action button's text depends on the serve
        // type: 1 shows "去指导", 4 shows "去开课", and 2 or 3 show "验证码验证".
        if(orderStates==3)
        {
                baseViewHolder.setGone(R.id.tv_orderStaes,false);
                if(serveType==1)
                {
                    baseViewHolder.setVisible(R.id.tv_doSomething,true);
                    baseViewHolder.setText(R.id.tv_doSomething,"去指导");
                }
                else if(serveType==4){
                    baseViewHolder.setVisible(R.id.tv_doSomething,true);
                    baseViewHolder.setText(R.id.tv_doSomething,"去开课");
                }
                else if((serveType==2||serveType==3))
                {
                    baseViewHolder.setVisible(R.id.tv_doSomething,true);
                    baseViewHolder.setText(R.id.tv_doSomething,"验证码验证");
                }

        }else if(orderStates==4){
            baseViewHolder.setVisible(R.id.tv_orderStaes,true);
            baseViewHolder.setText(R.id.tv_orderStaes,"状态:已完成");
            baseViewHolder.setVisible(R.id.tv_detail,true);
            baseViewHolder.setGone(R.id.tv_doSomething,false);
        }else if(orderStates==5){
            baseViewHolder.setVisible(R.id.tv_orderStaes,true);
            baseViewHolder.setText(R.id.tv_orderStaes,"状态:已退款");
            baseViewHolder.setVisible(R.id.tv_detail,true);
            baseViewHolder.setGone(R.id.tv_doSomething,false);
        }else{
            baseViewHolder.setGone(R.id.tv_orderStaes,false);
            baseViewHolder.setVisible(R.id.tv_doSomething, true);
        }


            // Registering these ids makes a tap on any of the three views go to the adapter's
            // item-child click listener, which receives the row position.
            baseViewHolder.addOnClickListener(R.id.tv_doSomething);
            baseViewHolder.addOnClickListener(R.id.tv_detail);
            baseViewHolder.addOnClickListener(R.id.tv_detail2);
    }

    //截取日期
    public static String splitOrderTime(String orderTime) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yy-MM-dd");
        Date date1 = null;
        if (TextUtils.isEmpty(orderTime)) {
            return orderTime;
        }

        try {
            date1 = sdf1.parse(orderTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return orderTime;
        }
        String format = sdf1.format(date1);
        return format;
    }



}
