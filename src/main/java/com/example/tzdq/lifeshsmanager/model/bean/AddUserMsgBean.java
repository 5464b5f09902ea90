/*
 * Request to add a member user: name, mobile, sex, photo and log-in account. It also names the
 * service and service group the user joins, plus a charge mode and a count. Every value is a
 * string, numbers included, and the class only stores what its setters are given.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 添加用户请求
 */
public class AddUserMsgBean extends BaseMsgBean {
    private String name;
    private String mobile;
    private String sex;
    private String photo;//头像base64
    private String userName;
    private String password;
    private String orgServeId;
    private String serveGroupId;
    private String chargeMode;//收费模式
    private String count;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setOrgServeId(String orgServeId) {
        this.orgServeId = orgServeId;
    }

    public void setServeGroupId(String serveGroupId) {
        this.serveGroupId = serveGroupId;
    }

    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
