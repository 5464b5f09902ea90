/*
 * Binds each notice bean to a list row by copying its title into the row's tv_notice_title text
 * view, using the holder's cached lookup of that view.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.NoticeRcyItemBean;

import java.util.List;

public class NoticeRcyAdapter extends BaseQuickAdapter<NoticeRcyItemBean,BaseViewHolder> {

    public NoticeRcyAdapter(int layoutResId, List<NoticeRcyItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NoticeRcyItemBean noticeRcyItemBean) {
        TextView textView = baseViewHolder.getView(R.id.tv_notice_title);
        textView.setText(noticeRcyItemBean.getTitle());


    }
}
