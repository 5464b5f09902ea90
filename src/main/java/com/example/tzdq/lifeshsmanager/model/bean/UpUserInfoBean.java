/*
 * Request for one member's personal information, given the member id and a service group id.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 获取会员个人信息
 */
public class UpUserInfoBean extends BaseMsgBean {
    private String userId;
    private String serveGroupId;//分组id

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setServeGroupId(String serveGroupId) {
        this.serveGroupId = serveGroupId;
    }
}
