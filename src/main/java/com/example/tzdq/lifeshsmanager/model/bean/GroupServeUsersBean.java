/*
 * Describes one service staff member who can be placed in a group, and it implements Serializable.
 * GroupsDetailDataBean.DataBean holds a list of these and is itself Serializable, so this class
 * must stay Serializable for that list to serialize. Unlike the response-only beans it has
 * setters, so its fields, including the selected state, can be changed after loading.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.io.Serializable;

/**
 * 群组的服务人员
 */
public class GroupServeUsersBean implements Serializable {
    private String userId;
    private String realName;
    private String sex;//1男
    private String photo;
    private String serveGroupNames;
    private String selected;//0未选 1已在群组 2新选中

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getServeGroupNames() {
        return serveGroupNames;
    }

    public void setServeGroupNames(String serveGroupNames) {
        this.serveGroupNames = serveGroupNames;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
