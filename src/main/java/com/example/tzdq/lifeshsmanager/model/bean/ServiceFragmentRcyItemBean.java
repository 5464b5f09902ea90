/*
 * One item of the service list on the service screen, holding the service id, image, service name,
 * start date and user count. All five are Strings with plain accessors. Because the date and count
 * are text, any ordering by date or totals across items must parse them first.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 服务fragment下的Rcy的item
 */

public class ServiceFragmentRcyItemBean {
    private String orgServeId;//名称ID
    private String image;//	服务图片
    private String serveName;//服务名称
    private String startDate;//开通日期
    /**
     * Text rather than a number: summing counts needs Integer.parseInt, which throws on a null or
     * non-numeric value.
     */
    private String userCount;//总用户数


    public String getOrgServeId() {
        return orgServeId;
    }

    public void setOrgServeId(String orgServeId) {
        this.orgServeId = orgServeId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getServeName() {
        return serveName;
    }

    public void setServeName(String serveName) {
        this.serveName = serveName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }
}
