/*
 * Request bean for editing a member: orderId identifies the order, and the disease names and
 * remark are free text. All three fields are package-private, so same-package code can assign them
 * without the setters.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class ModifyMemberInfoMsgBean extends BaseMsgBean {
    String orderId;
    //用户病例
    String userDiseasesName;
    //用户备注
    String userRemark;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserDiseasesName() {
        return userDiseasesName;
    }

    public void setUserDiseasesName(String userDiseasesName) {
        this.userDiseasesName = userDiseasesName;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }
}
