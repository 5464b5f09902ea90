/*
 * Header row of the expandable order statistics. It holds an order count and, through
 * AbstractExpandableItem, the child items shown when it is expanded.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 订单统计的一级标题：订单数，展开为订单
 */
public class OrderTitleBean<T> extends AbstractExpandableItem<T> implements MultiItemEntity {
    private int count;//订单数

    public OrderTitleBean() {
    }

    public OrderTitleBean(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getLevel() {
        // Level 0 and item type 0 mark it as the top row; the order rows below it report type 1.
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
