/*
 * Filled only through setters. The data field accepts any BaseMsgBean subclass, so every request
 * message class in this package shares this one envelope.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * The request envelope sent as the "json" field: type, version, message data, user id and token.
 */
public class UpLoadBean {

    private String type;
    private String ver;
    private BaseMsgBean data;
    private String user;
    private String token;

    public void setType(String type) {
        this.type = type;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public void setData(BaseMsgBean data) {
        this.data = data;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
