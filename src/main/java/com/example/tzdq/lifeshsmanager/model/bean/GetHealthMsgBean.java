/*
 * Request bean for health data that carries four strings: the user id, the query date, the client
 * type and the service id. No format is enforced on the date, so it holds whatever text the caller
 * sets, and any field left unset stays null.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 获取健康数据的bean
 */

public class GetHealthMsgBean extends BaseMsgBean {
    //用户id
    private String userId;
    //查询的日期
    private String withDate;
    //客户端类型
    private String terminalType;
    //服务id
    private String orgServeId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWithDate() {
        return withDate;
    }

    public void setWithDate(String withDate) {
        this.withDate = withDate;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getOrgServeId() {
        return orgServeId;
    }

    public void setOrgServeId(String orgServeId) {
        this.orgServeId = orgServeId;
    }
}
