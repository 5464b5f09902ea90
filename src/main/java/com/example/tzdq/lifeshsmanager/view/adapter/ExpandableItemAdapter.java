/*
 * Drives the order statistics list with two row kinds: a title row with an order count and an
 * arrow, and a person row for a single order. Tapping a title row expands or collapses its group
 * through the library's expand and collapse. The arrow icon follows the title bean's isExpanded
 * state at bind time.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.OrderPersonBean;
import com.example.tzdq.lifeshsmanager.model.bean.OrderTitleBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;

import java.util.List;

/**
 * 订单统计adapter:实现一级展开
 */

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each item's type must be one of the two constants at the bottom, so the library can pick
        // the matching layout registered here.
        addItemType(TYPE_LEVEL_0, R.layout.item_rcy_order_title);

        addItemType(TYPE_PERSON, R.layout.item_rcy_order_person);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final OrderTitleBean lv0 = (OrderTitleBean) item;
                // my_num_more is shown while the group is expanded, and my_arrow while it is
                // collapsed.
                helper.setText(R.id.tv_rcy_title_order_count, String.valueOf(lv0.getCount()))
                        .setImageResource(R.id.iv_order_my_arrow, lv0.isExpanded() ? R.drawable.my_num_more : R.drawable.my_arrow);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at click time rather than bind time, because expanding
                        // or collapsing groups above shifts the rows.
                        int pos = helper.getAdapterPosition();
                        LogUtil.d(TAG, "Level 0 item pos: " + pos);
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;

            case TYPE_PERSON:
                final OrderPersonBean.DataEntityX.DataEntity lv1 = (OrderPersonBean.DataEntityX.DataEntity) item;
                GlideImageLoader.getInstance().displayCircleImage(MyApplication.getInstance(),
                        (ImageView) helper.getView(R.id.iv_order_item_photo),
                        lv1.getPhoto(),
                        ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.default_touxiang));
                // Example: number 3 and price "1500" give 4500, divided by 100 to 45.0 and shown
                // as "45.00". Float.valueOf throws on a price that is not a number, and
                // String.format uses the default locale's decimal separator.
                Float charges =  lv1.getNumber()*Float.valueOf(lv1.getPrice());
                float charge = charges / 100;
                String format = String.format("%.2f", charge);
                helper.setText(R.id.tv_order_item_name, lv1.getRealName())
                        .setText(R.id.tv_order_item_classify, lv1.getSubject())
                        .setText(R.id.tv_date, lv1.getOrderTime())
                        .setText(R.id.tv_order_item_income, format);
                break;

        }
    }
    
    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_PERSON = 1;
}
