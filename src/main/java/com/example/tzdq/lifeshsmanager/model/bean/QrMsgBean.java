/*
 * Pairs a service group id with a code string for a request, on top of the shared fields inherited
 * from BaseMsgBean.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class QrMsgBean extends  BaseMsgBean{
    private String serveGroupId;
    private String code;

    public String getServeGroupId() {
        return serveGroupId;
    }

    public void setServeGroupId(String serveGroupId) {
        this.serveGroupId = serveGroupId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
