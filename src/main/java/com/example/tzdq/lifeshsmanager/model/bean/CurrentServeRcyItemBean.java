/*
 * Holds the name and photo string of one item in the current service list; both stay null until
 * set.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 当前服务列表项
 */

public class CurrentServeRcyItemBean {

    //服务名称
    private String serveName;
    //服务照片
    private String servePhoto;

    public String getServePhoto() {
        return servePhoto;
    }

    public void setServePhoto(String servePhoto) {
        this.servePhoto = servePhoto;
    }

    public String getServeName() {
        return serveName;
    }

    public void setServeName(String serveName) {
        this.serveName = serveName;
    }


}
