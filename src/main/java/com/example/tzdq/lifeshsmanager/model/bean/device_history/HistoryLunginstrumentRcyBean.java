/*
 * Holds one history row as nine display strings for a multi-type recycler adapter. Six of them
 * (status, vitalCapacity, pef, pefStatus, af and afStatus) share names with
 * HistoryLunginstrumentDataBean.DataBean, while tv_timedhm, starNum and tv_nomal exist only here.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HistoryLunginstrumentRcyBean implements MultiItemEntity {
    private String tv_timedhm;
    /**
     * Stored as a string; nothing here checks or converts its content, so any numeric use needs
     * parsing by the caller.
     */
    private String starNum;
    private String tv_nomal;
    private String status;
    private String vitalCapacity;
    private String pef;
    private String pefStatus;
    private String af;
    private String afStatus;

    public String getTv_timedhm() {
        return tv_timedhm;
    }

    public void setTv_timedhm(String tv_timedhm) {
        this.tv_timedhm = tv_timedhm;
    }

    public String getStarNum() {
        return starNum;
    }

    public void setStarNum(String starNum) {
        this.starNum = starNum;
    }

    public String getTv_nomal() {
        return tv_nomal;
    }

    public void setTv_nomal(String tv_nomal) {
        this.tv_nomal = tv_nomal;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVitalCapacity() {
        return vitalCapacity;
    }

    public void setVitalCapacity(String vitalCapacity) {
        this.vitalCapacity = vitalCapacity;
    }

    public String getPef() {
        return pef;
    }

    public void setPef(String pef) {
        this.pef = pef;
    }

    public String getPefStatus() {
        return pefStatus;
    }

    public void setPefStatus(String pefStatus) {
        this.pefStatus = pefStatus;
    }

    public String getAf() {
        return af;
    }

    public void setAf(String af) {
        this.af = af;
    }

    public String getAfStatus() {
        return afStatus;
    }

    public void setAfStatus(String afStatus) {
        this.afStatus = afStatus;
    }

    /**
     * Always 2, the same value the other history row beans return, so an adapter that mixes these
     * rows with those cannot tell them apart by type.
     */
    @Override
    public int getItemType() {
        return 2;
    }

}
