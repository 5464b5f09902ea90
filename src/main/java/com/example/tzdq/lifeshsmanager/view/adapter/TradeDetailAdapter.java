/*
 * Binds one order row per item: the customer photo as a circle, name and subject, the order
 * timestamp split into a date part and a time part, and a signed money total. The total is the
 * unit price divided by 100, multiplied by the item count and formatted to two decimals.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.GetOrderListDataBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

public class TradeDetailAdapter extends BaseQuickAdapter<GetOrderListDataBean.DataBeanX.DataBean, BaseViewHolder> {


    private Context context;

    public TradeDetailAdapter(int layoutResId, List<GetOrderListDataBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.context = MyApplication.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, GetOrderListDataBean.DataBeanX.DataBean item) {
        GlideImageLoader.getInstance().displayCircleImage(context, (ImageView) helper.getView(R.id.iv_income_mana_image), item.getPhoto(),
                ContextCompat.getDrawable(context, R.drawable.default_touxiang));
        helper.setText(R.id.tv_income_mana_username, item.getRealName());
        helper.setText(R.id.tv_income_mana_servername, item.getSubject());
        String orderDetailTime = item.getOrderTime();
        // This assumes a timestamp laid out as yyyy-MM-dd HH:mm:ss, so characters 5 to 9 give
        // MM-dd and everything from index 11 gives HH:mm:ss. A value shorter than 11 characters
        // throws StringIndexOutOfBoundsException.
        String orderDate = orderDetailTime.substring(5, 10);
        String orderTime = orderDetailTime.substring(11, orderDetailTime.length());
        helper.setText(R.id.tv_income_mana_date, orderDate);
        helper.setText(R.id.tv_income_mana_time, orderTime);
        // The price is in hundredths. A price of 1250 with number 3 gives 12.5 × 3 = 37.5, which
        // is shown as +37.50. String.format uses the default locale, so the decimal separator
        // follows it.
        float price = Float.valueOf(item.getPrice()) / 100;
        float moneyTotal = price * (float) item.getNumber();
        helper.setText(R.id.tv_income_mana_money,"+"+String.format("%.2f", moneyTotal));
    }
}
