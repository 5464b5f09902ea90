/*
 * Shows income records as list rows. convert writes the served user's name and the service
 * subject. It splits the creation time into a month-day part and an hour-minute part. It turns the
 * original charge and the actual income from hundredths into two-decimal text, shows the
 * profit-share rate, and loads a round photo with a default avatar as placeholder.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.GetPaymentListByMonthDataBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 收入管理列表的适配器
 */

public class GetPaymentListByMonthAdapter extends BaseQuickAdapter<GetPaymentListByMonthDataBean.DataBean, BaseViewHolder> {

    public GetPaymentListByMonthAdapter(int layoutResId, List<GetPaymentListByMonthDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPaymentListByMonthDataBean.DataBean item) {

        //服务用户
        helper.setText(R.id.tv_income_mana_username, item.getRealName());
        //收入服务
        helper.setText(R.id.tv_income_mana_servername, item.getSubject());
        //两个时间
        Date date = new Date(item.getCreateDate());
        // The pattern always gives fixed-width text, so the offsets below are stable. Characters
        // 5–10 are "MM-dd" and 11–16 are "HH:mm". The time is formatted in the device's default
        // time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String s = format.format(date);
        String dateMD = s.substring(5, 10);
        String timeHM = s.substring(11, 16);
        helper.setText(R.id.tv_income_mana_date, dateMD);
        helper.setText(R.id.tv_income_mana_time, timeHM);


        //原收入
        float charge = item.getCharge() / 100.0F;
        //实收入
        float orgIncome = item.getOrgIncome() / 100.0F;
        // Both amounts are divided by 100 before this. For example, a stored charge of 12345 is
        // shown as "原收入:123.45". String.format uses the default locale, so the decimal separator
        // follows the device settings.
        helper.setText(R.id.tv_income_mana_ori_income, "原收入:" + String.format("%.2f", charge));
        // The profit share is printed as stored, with no scaling, followed by a percent sign.
        helper.setText(R.id.tv_income_mana_rate, "费率:" + item.getProfitShare() + "%");
        helper.setText(R.id.tv_income_mana_real_income, "实收:" + String.format("%.2f", orgIncome));


        //收入服务图片
        Drawable drawable = MyApplication.getInstance().getResources().getDrawable(R.drawable.default_touxiang);
        GlideImageLoader.getInstance().displayCircleImage(MyApplication.getInstance(),(ImageView) helper.getView(R.id.iv_income_mana_image), item.getPhoto(), drawable);

    }
}
