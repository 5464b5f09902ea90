/*
 * Describes one row in the list of service types not yet opened under service management, with its
 * category code, admin id, name, image, profit share and introduction. Unlike the request beans
 * beside it, it does not extend BaseMsgBean, so it carries only these six String fields for
 * display.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 *
 * 我的服务--服务管理里面的 服务类型  列表（这是未开通服务列表）
 */

public class NotOpenRcyBean {
    private String classify;//		服务分类	1家政服务2护理服务3早教服务
    private String serveId;//	管理员Id
    private String name;//		服务名称
    private String image;//	服务图片
    /**
     * Kept as text, so any arithmetic on the share must parse it first.
     */
    private String profitShare;//	利润分成%
    private String about;//	服务简介

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getServeId() {
        return serveId;
    }

    public void setServeId(String serveId) {
        this.serveId = serveId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProfitShare() {
        return profitShare;
    }

    public void setProfitShare(String profitShare) {
        this.profitShare = profitShare;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }
}
