/*
 * Binds each search history entry to a list row by putting its text into the tvSearchHistory view;
 * the adapter adds nothing beyond that one field.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.SearchMoreRcyItemBean;

import java.util.List;

public class SearchMoreRcyAdapter extends BaseQuickAdapter<SearchMoreRcyItemBean, BaseViewHolder> {

    public SearchMoreRcyAdapter(int layoutResId, List<SearchMoreRcyItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchMoreRcyItemBean searchMoreRcyItemBean) {
        baseViewHolder.setText(R.id.tvSearchHistory, searchMoreRcyItemBean.getSearchHistory());
    }
}
