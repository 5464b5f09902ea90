/*
 * One row of the member management list: member id, name, sex, photo, mobile, birthday, service
 * name, service group and a warning flag. Most fields have both getter and setter. birthday has
 * only a setter, so it is written but never read back through this class.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 会员管理列表项
 */
public class UserManagerRcyItemBean {
    private String userId;
    private String name;
    private String sex;
    private String photo;
    private String mobile;
    private String birthday;
    private String serveName;//服务名
    /**
     * serveGroupId has the same name and type as the field of UpUserInfoBean, so a row's value can
     * be passed straight into that request.
     */
    private String serveGroupId;
    private String serveGroupName;
    /**
     * hasWarning is a string, so checks compare its text rather than testing a boolean.
     */
    private String hasWarning;//有无异常数据
    private String orgServeId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getServeName() {
        return serveName;
    }

    public void setServeName(String serveName) {
        this.serveName = serveName;
    }

    public String getServeGroupId() {
        return serveGroupId;
    }

    public void setServeGroupId(String serveGroupId) {
        this.serveGroupId = serveGroupId;
    }

    public String getServeGroupName() {
        return serveGroupName;
    }

    public void setServeGroupName(String serveGroupName) {
        this.serveGroupName = serveGroupName;
    }

    public String getHasWarning() {
        return hasWarning;
    }

    public void setHasWarning(String hasWarning) {
        this.hasWarning = hasWarning;
    }

    public String getOrgServeId() {
        return orgServeId;
    }

    public void setOrgServeId(String orgServeId) {
        this.orgServeId = orgServeId;
    }
}
