/*
 * Shows historical members as list rows. convert fills each recycled row from one DataBean: a name
 * (real name, or the user name when the real name is empty), an optional disease label, the mobile
 * number, and a round avatar loaded through GlideImageLoader. updateItem asks RecyclerView to
 * redraw one row without changing the list.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.GetHistoricalMemberListDataBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

public class GetHistoricalMemberListAdapter extends BaseQuickAdapter<GetHistoricalMemberListDataBean.DataBean, BaseViewHolder> {

    public GetHistoricalMemberListAdapter(@LayoutRes int layoutResId, @Nullable List<GetHistoricalMemberListDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetHistoricalMemberListDataBean.DataBean item) {
        String realName = item.getRealName();
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the user
        // name.
        if(TextUtils.isEmpty(realName)){
            realName = item.getUserName();
        }

        helper.setText(R.id.tv_user_name,realName);

        String userDiseaseName = item.getUserDiseasesName();
        if(TextUtils.isEmpty(userDiseaseName)){
            // INVISIBLE keeps the label's space, so the row layout does not shift. Rows are
            // recycled, so both branches must set visibility explicitly. Otherwise a hidden label
            // would carry over to the next item bound into that view.
            helper.getView(R.id.tv_user_disease_name).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.tv_user_disease_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_user_disease_name,userDiseaseName);
        }

        helper.setText(R.id.tv_user_phone,item.getMobile());

        Drawable drawable = MyApplication.getInstance().getResources().getDrawable(R.drawable.default_touxiang);
        GlideImageLoader.getInstance().displayCircleImage(MyApplication.getInstance(), (ImageView) helper.getView(R.id.iv_user_header), item.getPhoto(), drawable);
    }

    /**
     * Reporting a remove and then an insert at the same position, while the data list itself is
     * untouched, leaves the item count the same. It forces that row to be bound again through
     * convert.
     */
    public void updateItem(int position) {
        notifyItemRemoved(position);
        notifyItemInserted(position);
    }
}
