/*
 * Lists service users with an avatar, name, group names, a sex icon and a selection checkbox. The
 * checkbox is registered as a clickable child, so the host screen handles selection. This adapter
 * only draws the state from the bean's selected code. The isAdd flag chosen at construction
 * decides how the codes are drawn, and the checkbox's original button drawable is kept on the view
 * itself so a recycled row can get it back.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.GroupServeUsersBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

public class SelectServiceUserRcyAdapter extends BaseQuickAdapter<GroupServeUsersBean,BaseViewHolder> {
    /**
     * Application context, used for image loading and for every drawable lookup in this adapter.
     */
    private Context context= MyApplication.getInstance();
//    0可选择；1 不可选择；2选中
    private boolean isAdd;
    /**
     * isAdd stays fixed for the life of the adapter; it switches convert between the two checkbox
     * drawing rules.
     */
    public SelectServiceUserRcyAdapter(boolean isAdd , int layoutResId, List<GroupServeUsersBean> data) {
        super(layoutResId, data);
        this.isAdd = isAdd;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupServeUsersBean groupServeUsersBean) {
        GlideImageLoader.getInstance().displayCircleImage(context,(ImageView)baseViewHolder.getView(R.id.img_avatar),groupServeUsersBean.getPhoto(), ContextCompat.getDrawable(context, R.drawable.default_touxiangxiao));
        baseViewHolder.setText(R.id.tv_name,groupServeUsersBean.getRealName())
                        .setText(R.id.group_name,groupServeUsersBean.getServeGroupNames())
                        .addOnClickListener(R.id.cb_select);
        // A sex code of "1" shows the man icon; every other value shows the women icon.
        if (groupServeUsersBean.getSex().equals("1")){
            ((ImageView)baseViewHolder.getView(R.id.img_sex)).setImageDrawable(ContextCompat.getDrawable(context,R.drawable.man));
        }else{
            ((ImageView)baseViewHolder.getView(R.id.img_sex)).setImageDrawable(ContextCompat.getDrawable(context,R.drawable.women));
        }
        CheckBox cb_select=baseViewHolder.getView(R.id.cb_select);
        // In add mode, "1" shows a fixed icon and disables the box; "2" and "0" enable it again with
        // its own button and check or uncheck it. Outside add mode, "1" and "2" check it and "0"
        // unchecks it. Any other code leaves the recycled box as it was.
        if (isAdd){
            // The first bind of a checkbox stores its own button drawable as a tag under
            // R.id.cb_select. Later binds reuse that tag, so a row that once showed the fixed
            // selected_circle icon can be switched back to its normal button.
            Drawable defaultButton = (Drawable) cb_select.getTag(R.id.cb_select);
            if (defaultButton == null) {
                defaultButton = CompoundButtonCompat.getButtonDrawable(cb_select);
                cb_select.setTag(R.id.cb_select, defaultButton);
            }
            if (groupServeUsersBean.getSelected().equals("1")){
                cb_select.setButtonDrawable(R.drawable.selected_circle);
                cb_select.setEnabled(false);
            }else if (groupServeUsersBean.getSelected().equals("2")) {
                cb_select.setButtonDrawable(defaultButton);
                cb_select.setEnabled(true);
                cb_select.setChecked(true);
            } else if (groupServeUsersBean.getSelected().equals("0")) {
                cb_select.setButtonDrawable(defaultButton);
                cb_select.setEnabled(true);
                cb_select.setChecked(false);
            }
        }else{
            if (groupServeUsersBean.getSelected().equals("2")||groupServeUsersBean.getSelected().equals("1"))
                cb_select.setChecked(true);
            else if (groupServeUsersBean.getSelected().equals("0"))
                cb_select.setChecked(false);
        }

    }
}
