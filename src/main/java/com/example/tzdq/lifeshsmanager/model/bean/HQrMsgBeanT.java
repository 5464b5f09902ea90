/*
 * Request bean carrying an agency orgId, which can be set through the constructor or through
 * setOrgId.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class HQrMsgBeanT extends BaseMsgBean {

    /**
     * 代理商id
     */
    private String orgId;

    public HQrMsgBeanT(String orgId) {
        this.orgId = orgId;
    }

    /**
     * The no-argument form leaves orgId null until setOrgId is called.
     */
    public HQrMsgBeanT() {}

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
