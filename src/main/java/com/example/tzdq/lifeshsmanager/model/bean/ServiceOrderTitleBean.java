/*
 * Serves as the top-level expandable title row of a multi-type list. AbstractExpandableItem keeps
 * the row's child items of type T and its expanded state. The MultiItemEntity methods report level
 * 0 and item type 0 for every instance, so the adapter treats all of these as the same first-level
 * row. Each row carries a title, a float total, a unit and a descriptive income text.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * MultipleItem 第一层菜单Title
 */

public class ServiceOrderTitleBean<T> extends AbstractExpandableItem<T> implements MultiItemEntity {
    private String title;//uTxt
    private float total;//金额
    private String unit;//单位
    private String descIncome;//描述性收入

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDescIncome() {
        return descIncome;
    }

    public void setDescIncome(String descIncome) {
        this.descIncome = descIncome;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The no-argument constructor below leaves total at 0.0f.
     */
    public ServiceOrderTitleBean(float total) {
        this.total = total;
    }

    public ServiceOrderTitleBean() {
    }

    public float getTotal() {
        return total;
    }

    /**
     * Takes a boxed Float and unboxes it into the primitive field, so passing null throws
     * NullPointerException; the getter returns the primitive.
     */
    public void setTotal(Float total) {
        this.total = total;
    }


    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

}
