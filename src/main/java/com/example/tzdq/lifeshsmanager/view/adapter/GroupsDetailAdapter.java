/*
 * Shows the members of a service group with how much service they have left. chargeMode picks
 * either a remaining-times count or a remaining-days count, along with the matching label and
 * unit. The other parts of the row are a sex icon, a warning icon that appears only when flagged,
 * and a round avatar. All three strings are set together through chained setText calls.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.GroupsDetailDataBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

/**
 * 群组详情的adater
 *
 */
public class GroupsDetailAdapter extends BaseQuickAdapter<GroupsDetailDataBean.DataBean.UsersBean,BaseViewHolder> {

    public GroupsDetailAdapter(int layoutResId, List<GroupsDetailDataBean.DataBean.UsersBean> data){
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupsDetailDataBean.DataBean.UsersBean itemBean) {
        //如果收费模式为1，则代表剩余次数，否则为天数
        String remain_type = "";
        String remain_str = "";
        String remain_num = "";

        // Only the exact string "1" selects the times branch. Every other value, including
        // unexpected ones, is treated as day-based. A null chargeMode throws.
        if (itemBean.getChargeMode().equals("1")){
            remain_type = "次";
            remain_str = "剩余服务次数：";
            remain_num = itemBean.getTimesRemaining();
        }else {
            remain_num = itemBean.getDaysRemaining();
            // An empty days value is shown as "∞". For example, "" becomes "∞ 天". The times branch
            // has no such fallback, so an empty times value is shown as blank.
            if (remain_num.length() == 0) {
                remain_num = "∞";
            }
            remain_type = "天";
            remain_str = "剩余服务天数：";
        }

        //姓名
        holder.setText(R.id.tvRealName,itemBean.getName())
                //剩余次数或者天数
                .setText(R.id.tvShengyu,remain_str)
                //剩余次数或者天数的数目
                .setText(R.id.tvTimeNum,remain_num)
                //剩余类型为天或者次
                .setText(R.id.tvDanwei,remain_type);

        //性别
        String sex = itemBean.getSex();
        ImageView viewSex = (ImageView) holder.getView(R.id.imageManWomen);
        // Only "0" picks the women icon. Any other sex value, including an unknown code, shows the
        // man icon.
        if(!sex.equals("0")){
            viewSex.setImageResource(R.drawable.man);
        }else {
            viewSex.setImageResource(R.drawable.women);
        }

        //警告
        String hasWarning = itemBean.getHasWarning();
        ImageView imageWaring = (ImageView) holder.getView(R.id.imageWarning);
        // Only the exact string "0" hides the warning icon. Any other value shows it. GONE removes
        // the icon's space from the row.
        if (hasWarning.equals("0")){
            imageWaring.setVisibility(View.GONE);
        }else {
            imageWaring.setVisibility(View.VISIBLE);
        }

        //图片
        Drawable drawable = MyApplication.getInstance().getResources().getDrawable(R.drawable.default_touxiang);
        GlideImageLoader.getInstance().displayCircleImage(MyApplication.getInstance(),(ImageView) holder.getView(R.id.imageTouxiang), itemBean.getPhoto(), drawable);

    }
}
