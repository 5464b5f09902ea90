/*
 * Binds personal-member orders into rows: a round avatar, the member's real name, the order
 * subject, the order time and the income. The income is worked out from quantity times unit price,
 * then turned from cents into yuan with two decimals.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.OrderPersonBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

//个人会员 adapter
public class SumOrderAdapter extends BaseQuickAdapter<OrderPersonBean.DataEntityX.DataEntity, BaseViewHolder> {
    public SumOrderAdapter(int layoutResId, List<OrderPersonBean.DataEntityX.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPersonBean.DataEntityX.DataEntity item) {
        GlideImageLoader.getInstance().displayCircleImage(MyApplication.getInstance(), (ImageView) helper.getView(R.id.iv_order_item_photo),item.getPhoto(),
        ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.default_touxiang));

        // The price string must parse as a float, or `Float.valueOf` throws. With number 3 and
        // price "1990", the sum is 5970.0.
        Float sum = item.getNumber()*Float.valueOf(item.getPrice());  //单价乘以数量
        // Divides by 100 to turn cents into yuan, so 5970.0 becomes 59.7.
        float income = sum/100;  //除以百，转换为元
        // Formats with two decimals in the default locale, so 59.7 becomes "59.70".
        String incomeFormat = String.format("%.2f",income);

        helper.setText(R.id.tv_order_item_name,item.getRealName())
                .setText(R.id.tv_order_item_classify,item.getSubject())  //订单名称
                .setText(R.id.tv_date,item.getOrderTime())   //订单时间
                .setText(R.id.tv_order_item_income,incomeFormat);

    }

}
