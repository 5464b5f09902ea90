/*
 * Binds service records into list rows, showing the member's name, service group, price, status, a
 * sex icon, an avatar and how much service is left. The charge mode decides whether the amount
 * left is shown as a count of uses or of days. A days value of "0" is shown as unlimited. Status
 * "3" marks an active record and is the only status that shows the remaining-service row.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.OrderHistoryDataBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

public class ServiceRecordAdapter extends BaseQuickAdapter<OrderHistoryDataBean.DataBean.OrgServeRecordsBean,BaseViewHolder>{
    public ServiceRecordAdapter(int layoutResId, List<OrderHistoryDataBean.DataBean.OrgServeRecordsBean> data) {
        super(layoutResId, data);
    }

    /**
     * `equals` is called on the values from `getChargeMode`, `getDaysRemaining`, `getStatus` and
     * `getSex`, so each of them must be non-null.
     */
    @Override
    protected void convert(BaseViewHolder holder, OrderHistoryDataBean.DataBean.OrgServeRecordsBean bean) {
        //chargeMode 为 "1" 时按次数显示剩余，否则按天数显示
        String remain_num;
        String remain_type;
        String remain_str;
        if (bean.getChargeMode().equals("1")){
            //剩余次数
            remain_type="次";
            remain_str="剩余服务次数：";
            remain_num=bean.getTimesRemaining();
        }else{
            //剩余天数，"0" 表示无限制
            remain_str="剩余服务天数：";
            if (bean.getDaysRemaining().equals("0")){
                remain_num="无限制";
                remain_type="";
            }else{
                remain_num=bean.getDaysRemaining();
                remain_type="天";
            }
        }

        LinearLayout llResidueTime = holder.getView(R.id.ll_residueTime);
        String status;
        // Status "3" shows "有效" with the remaining-service row visible. Every other status shows
        // "已完成" and removes that row, so a recycled view never keeps the row from an active
        // record.
        if (bean.getStatus().equals("3")){
            status="有效";
            llResidueTime.setVisibility(View.VISIBLE);
        }else{
            status="已完成";
            llResidueTime.setVisibility(View.GONE);
        }

        // All text fields are set in one chain, using the label, number and unit chosen above. For
        // example, charge mode "2" with days "0" shows "剩余服务天数：" "无限制" with an empty unit.
        holder.setText(R.id.tvRealName, bean.getName())
                .setText(R.id.tvGroupType,bean.getServeGroupName())
                .setText(R.id.tvShengyu,remain_str)
                .setText(R.id.tvTimeNum,remain_num)
                .setText(R.id.tvTimeDanwei,remain_type)
                .setText(R.id.tvPrice,bean.getPrice())
                .setText(R.id.tvIsValid,status);

        String sex = bean.getSex();
        ImageView viewSex = holder.getView(R.id.imageManWomen);
        // Only "0" picks the women icon; any other sex value, including an empty string, shows the
        // man icon.
        if (!sex.equals("0")){
            viewSex.setImageResource(R.drawable.man);
        }else{
            viewSex.setImageResource(R.drawable.women);
        }

        // The avatar is loaded as a circle through the application context, with the default
        // avatar as the placeholder.
        GlideImageLoader.getInstance()
                .displayCircleImage(MyApplication.getInstance(),(ImageView) holder.getView(R.id.imageTouxiang),bean.getPhoto(),
                        MyApplication.getInstance().getResources().getDrawable(R.drawable.default_touxiang));
    }
}
