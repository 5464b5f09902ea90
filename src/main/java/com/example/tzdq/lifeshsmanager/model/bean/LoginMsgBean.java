/*
 * Login request holding the user name, the password, a push device token and a version string.
 * Each is set separately, and none is validated or read back in this class.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 登录
 */
public class LoginMsgBean extends BaseMsgBean {
    private String userName;//用户名
    private String password;//密码
    private String deviceToken;//友盟推送设备号
    private String currentVersion;//系统版本

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }
}
