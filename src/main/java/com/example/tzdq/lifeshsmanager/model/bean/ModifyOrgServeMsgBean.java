/*
 * Carries the edit request for an existing nutrition plan under service management. The plan id
 * picks which plan changes, and the other fields repeat the pricing, category and introduction
 * fields sent when a service is opened. Every value is stored and returned as a String, including
 * the flags and prices. Callers must therefore write flags as "0" or "1" and prices as text, since
 * nothing is parsed or checked here.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 我的服务--服务管理--修改营养计划
 */

public class ModifyOrgServeMsgBean extends BaseMsgBean{
    /**
     * This plan id is the only field here that OpenServiceMsgBean lacks, so it is what turns an
     * open request into an edit.
     */
    private String orgServeId ;//营养计划id
    private String serveId ;//	管理员Id
    /**
     * When this is "1", the per-use, per-month and per-year flags and prices are expected to be
     * "0". The setters do not enforce that, so a caller turning on the free period must also clear
     * those fields itself.
     */
    private String hasFree;//	是否有免费时长：0没有1有
    private String freeDate ;//	免费时间
    private String hasTime ;//	是否按次收费0没有1	有 （如果hasFree为1，哪么这个值为0）
    private String timePrice;//	按次收费金额（如果hasFree为1，哪么这个值为0）
    private String hasMonth ;//	是否按月收费0没有1有（如果hasFree为1，哪么这个值为0）
    private String monthPrice ;//	按月收费金额
    private String hasYear ;// 	是否按年收费	0没有1有（如果hasFree为1，哪么这个值为0）
    private String yearPrice;//	按年收费金额（如果hasFree为1，哪么这个值为0）
    private String classify;//	服务分类	String	1家政服务2护理服务3早教服务
    private String about;//	 服务简介

    public String getOrgServeId() {
        return orgServeId;
    }

    public void setOrgServeId(String orgServeId) {
        this.orgServeId = orgServeId;
    }

    public String getServeId() {
        return serveId;
    }

    public void setServeId(String serveId) {
        this.serveId = serveId;
    }

    public String getHasFree() {
        return hasFree;
    }

    public void setHasFree(String hasFree) {
        this.hasFree = hasFree;
    }

    public String getFreeDate() {
        return freeDate;
    }

    public void setFreeDate(String freeDate) {
        this.freeDate = freeDate;
    }

    public String getHasTime() {
        return hasTime;
    }

    public void setHasTime(String hasTime) {
        this.hasTime = hasTime;
    }

    public String getTimePrice() {
        return timePrice;
    }

    public void setTimePrice(String timePrice) {
        this.timePrice = timePrice;
    }

    public String getHasMonth() {
        return hasMonth;
    }

    public void setHasMonth(String hasMonth) {
        this.hasMonth = hasMonth;
    }

    public String getMonthPrice() {
        return monthPrice;
    }

    public void setMonthPrice(String monthPrice) {
        this.monthPrice = monthPrice;
    }

    public String getHasYear() {
        return hasYear;
    }

    public void setHasYear(String hasYear) {
        this.hasYear = hasYear;
    }

    public String getYearPrice() {
        return yearPrice;
    }

    public void setYearPrice(String yearPrice) {
        this.yearPrice = yearPrice;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }
}
