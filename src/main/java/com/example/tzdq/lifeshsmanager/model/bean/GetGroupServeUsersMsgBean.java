/*
 * Request bean with a single serveGroupId string; it inherits Cloneable from BaseMsgBean.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 根据组id获取组成员信息的入参
 */

public class GetGroupServeUsersMsgBean extends BaseMsgBean {

    private String serveGroupId;

    public String getServeGroupId() {
        return serveGroupId;
    }

    public void setServeGroupId(String serveGroupId) {
        this.serveGroupId = serveGroupId;
    }

}
