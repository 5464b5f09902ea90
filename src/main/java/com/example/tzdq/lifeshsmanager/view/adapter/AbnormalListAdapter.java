/*
 * Binds home-page warning rows. Each item may be an IndexDataBean.WarningUserBean or an
 * AbnormalUserListBean.DataBean, and both fill the same name, warning and measurement-time views
 * of the row layout.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.AbnormalUserListBean;
import com.example.tzdq.lifeshsmanager.model.bean.IndexDataBean;

import java.util.List;

/**
 * 首页异常数据list适配器
 */
public class AbnormalListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public AbnormalListAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // A null holder or item leaves the row untouched.
        if (helper == null || item == null) {
            return;
        }

        // Items of any other type fall through both checks. A recycled row then keeps the text
        // from its earlier binding.
        if (item instanceof IndexDataBean.WarningUserBean) {
            IndexDataBean.WarningUserBean item1 = (IndexDataBean.WarningUserBean) item;
            helper.setText(R.id.tv_home_abnormal_user1_name, item1.getName())
                    .setText(R.id.tv_home_abnormal_user_warn, item1.getHasWarning())
                    .setText(R.id.tv_home_abnormal_user_date, item1.getMeasureTime());
        }

        //异常信息页面的数据
        if (item instanceof AbnormalUserListBean.DataBean) {
            //判断类型
            AbnormalUserListBean.DataBean item1 = (AbnormalUserListBean.DataBean) item;
            helper.setText(R.id.tv_home_abnormal_user1_name, item1.getName())
                    .setText(R.id.tv_home_abnormal_user_warn, item1.getHasWarning())
                    .setText(R.id.tv_home_abnormal_user_date, item1.getMeasureTime());

        }
    }
}
