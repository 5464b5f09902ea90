/*
 * Shows service orders as an expandable two-level list. Title rows show an order total and an
 * arrow, and each person row shows one order's buyer, subject, time and computed income. Each view
 * type is tied to its own layout in the constructor, and convert casts the item according to that
 * type. Tapping a title row expands or collapses the person rows under it.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.OrderPersonBean;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderTitleBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

public class ServiceOrderExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must match what the item beans report as their item type; the cast in convert
     * depends on that match.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSON = 1;

    public ServiceOrderExpandableAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_LEVEL_0, R.layout.item_service_order_title);
        addItemType(TYPE_PERSON, R.layout.item_rcy_order_person);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ServiceOrderTitleBean titleBean = (ServiceOrderTitleBean) item;
                // The arrow image follows the expanded state, so after expand or collapse the row
                // is redrawn with the other arrow.
                helper.setText(R.id.tv_rcy_title_order_count, String.valueOf(titleBean.getTotal()))
                        .setImageResource(R.id.iv_order_my_arrow, titleBean.isExpanded() ? R.drawable.my_num_more : R.drawable.my_arrow);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, because
                        // expanding or collapsing rows above shifts this row's position.
                        int pos = helper.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);
                        if (titleBean.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_PERSON:
                OrderPersonBean.DataEntityX.DataEntity dataEntity = (OrderPersonBean.DataEntityX.DataEntity) item;

                GlideImageLoader.getInstance().displayCircleImage(MyApplication.getInstance(),
                        (ImageView) helper.getView(R.id.iv_order_item_photo), dataEntity.getPhoto(), ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.default_touxiang));

                // The price string is parsed as a float, multiplied by the count and divided by
                // 100. For example, number 3 and price "1999" give 59.97, which %.2f shows as
                // "59.97".
                float charge = dataEntity.getNumber() * Float.valueOf(dataEntity.getPrice())/100;
                String format = String.format("%.2f", charge);
                helper.setText(R.id.tv_order_item_name, dataEntity.getRealName())
                        .setText(R.id.tv_order_item_classify, dataEntity.getSubject())
                        .setText(R.id.tv_date, dataEntity.getOrderTime())
                        .setText(R.id.tv_order_item_income, format);

                break;
        }
    }
}
