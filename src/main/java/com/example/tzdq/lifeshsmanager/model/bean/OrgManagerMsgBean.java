/*
 * Request message asking for the child organisations of the organisation whose id is set.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 获取下属机构列表
 */
public class OrgManagerMsgBean extends BaseMsgBean {
    private String orgId;//机构id

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
