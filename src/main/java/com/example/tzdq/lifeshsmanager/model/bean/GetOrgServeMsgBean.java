/*
 * Request bean carrying the agency service id orgServeId.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class GetOrgServeMsgBean extends BaseMsgBean {
    //代理的服务id
    private String orgServeId;

    public String getOrgServeId() {
        return orgServeId;
    }

    public void setOrgServeId(String orgServeId) {
        this.orgServeId = orgServeId;
    }
}
