/*
 * Binds medical record list items into rows, showing each record's title, basic condition and
 * visit date as text.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.SickRecordRcyItemBean;

import java.util.List;

/**
 * 我的服务-就诊记录 Recyclerview BaseQuickRcyAdapter
 *
 */

public class SickRecordRcyAdapter extends BaseQuickAdapter<SickRecordRcyItemBean,BaseViewHolder>{

    public SickRecordRcyAdapter(int layoutResId, List data){
        super(layoutResId,data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SickRecordRcyItemBean recordRcyItemBean) {
        // All three values are set in one chain on every bind, so a recycled row always shows the
        // current record's text.
        baseViewHolder.setText(R.id.tv_bingliName,recordRcyItemBean.getTitle()).setText(R.id.tv_sickMsg,recordRcyItemBean.getBasicCondition())
                .setText(R.id.tv_visitingDate,recordRcyItemBean.getVisitingDate());

    }
}
