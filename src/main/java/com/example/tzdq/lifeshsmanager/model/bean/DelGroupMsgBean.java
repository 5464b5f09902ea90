/*
 * Request bean carrying two service group ids, serveGroupId and nwServeGroupId, as plain strings
 * that stay null unless set. It inherits Cloneable from BaseMsgBean.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 *  删除组的信息
 */

public class DelGroupMsgBean extends BaseMsgBean {
    private String serveGroupId;
    private String nwServeGroupId;

    public String getServeGroupId() {
        return serveGroupId;
    }

    public void setServeGroupId(String serveGroupId) {
        this.serveGroupId = serveGroupId;
    }

    public String getNwServeGroupId() {
        return nwServeGroupId;
    }

    public void setNwServeGroupId(String nwServeGroupId) {
        this.nwServeGroupId = nwServeGroupId;
    }
}
