/*
 * A top row in an expandable multi-type list: it carries a time string, can own children of type T
 * through AbstractExpandableItem, and always reports item type 1 at level 0.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述: 一级Bean 但是继承自2级 方便处理 有的只有一级的
 */
public class HistoryBaseOneBean<T> extends AbstractExpandableItem<T> implements MultiItemEntity {

    private String oneTime;


    public String getOneTime() {
        return oneTime;
    }

    public void setOneTime(String oneTime) {
        this.oneTime = oneTime;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
