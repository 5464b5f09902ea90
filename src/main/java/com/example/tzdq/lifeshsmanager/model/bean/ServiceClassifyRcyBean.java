/*
 * Backs one row of the category picker shown when a service is first opened. It holds a category,
 * its image and whether the row is currently chosen, and it does not extend BaseMsgBean.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 *
 * 第一次开通服务里面选择服务分类的列表
 */

public class ServiceClassifyRcyBean {
    private boolean  isSelect; //是否被选中，默认不被选中
    private String serviceClassify;//服务分类
    private String image;//	服务图片

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getServiceClassify() {
        return serviceClassify;
    }

    public void setServiceClassify(String serviceClassify) {
        this.serviceClassify = serviceClassify;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
