/*
 * Lists one member's service orders, each with a circular service image, the service name, a
 * staff-name label, the order time and a price. A tap on the image is reported as a child click so
 * the host screen can respond.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderRcyBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

public class ServiceDetailFromMemAdapter extends BaseQuickAdapter<ServiceOrderRcyBean.DataBean, BaseViewHolder> {

    private Context context;
    public ServiceDetailFromMemAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<ServiceOrderRcyBean.DataBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceOrderRcyBean.DataBean item) {
        // The application context goes to the loader, while the default_touxiang drawable is read
        // through the context given to the constructor.
        GlideImageLoader.getInstance().displayCircleImage(MyApplication.getInstance(),
                (ImageView) helper.getView(R.id.iv_ser_detail_photo),item.getServeImg(), ContextCompat.getDrawable(context,R.drawable.default_touxiang));

        helper.setText(R.id.tv_ser_detail_project,item.getServeName());
        // The employee name is shown after a fixed label prefix, so the label and the value share
        // one text view.
        helper.setText(R.id.tv_ser_employee_name,"服务师："+item.getEmployeeName());
        helper.setText(R.id.tv_ser_employee_time,item.getOrderTime());
        // The price is shown as stored, behind a yen sign with no rounding, so "58" is shown as
        // ¥58.
        helper.setText(R.id.tv_ser_employee_price,"\u00a5"+item.getPrice());
        // Taps on the photo go to the item-child click listener instead of the row click.
        helper.addOnClickListener(R.id.iv_ser_detail_photo);

    }
}
