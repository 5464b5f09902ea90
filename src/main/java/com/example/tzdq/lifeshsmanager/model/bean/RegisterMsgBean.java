/*
 * Registration request: account type, organisation name and nature, user name and password. Each
 * is set separately through its setter and sent as a string field of the message.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 注册
 */
public class RegisterMsgBean extends BaseMsgBean {
    private String type;//账号类型
    private String orgName;//机构名
    private String orgType;//机构性质
    private String userName;//用户名
    private String password;//密码

    public void setType(String type) {
        this.type = type;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
