/*
 * Request bean for group details: orgServeId picks the service, and isGetOther is a string flag
 * rather than a boolean.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 获取组信息的入参
 */

public class GroupsDetailMsgBean extends BaseMsgBean {
    private String orgServeId;
    //是否是代理商代理的个人服务人员
    private String isGetOther;

    public String getOrgServeId() {
        return orgServeId;
    }

    public void setOrgServeId(String orgServeId) {
        this.orgServeId = orgServeId;
    }

    public String getIsGetOther() {
        return isGetOther;
    }

    public void setIsGetOther(String isGetOther) {
        this.isGetOther = isGetOther;
    }
}
