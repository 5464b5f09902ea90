/*
 * Draws a list of service categories in which each row shows its category name and shows the
 * selection image only while the bean is marked as selected.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceClassifyRcyBean;

import java.util.List;

public class ServiceClassifyRcyAdapter extends BaseQuickAdapter<ServiceClassifyRcyBean,BaseViewHolder> {
    public ServiceClassifyRcyAdapter(int layoutResId, List<ServiceClassifyRcyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceClassifyRcyBean serviceClassifyRcyBean) {
        holder.setText(R.id.tvServiceType,serviceClassifyRcyBean.getServiceClassify());
        ImageView imageRcySelect = holder.getView(R.id.imageRcySelect);
        boolean isSelect = serviceClassifyRcyBean.isSelect();
        // Visibility is set in both branches, so a recycled row does not keep the selection image
        // of the category it showed before.
        if (isSelect) {
            imageRcySelect.setVisibility(View.VISIBLE);

        }else {
            imageRcySelect.setVisibility(View.GONE);
        }
    }
}
