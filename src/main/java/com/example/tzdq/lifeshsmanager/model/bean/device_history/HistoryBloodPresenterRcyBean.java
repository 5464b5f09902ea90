/*
 * Holds one row for a blood-pressure list in a multi-type adapter: three reading strings under the
 * tv_ names, a time string, a status text, and an Area string for each of systolic, diastolic and
 * heart rate. It always reports item type 2.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述:血压仪首页专用
 */
public class HistoryBloodPresenterRcyBean implements MultiItemEntity {
    private String tv_ssy;
    private String tv_szy;
    private String tv_xinlv;
    private String tv_timedhm;
    private String tv_nomal;
    /**
     * The Area fields are separate from the tv_ readings and nothing here links them, so a caller
     * filling a row must set both.
     */
    private String systolicArea;
    private String diastolicArea;
    private String heartRateArea;


    public String getSystolicArea() {
        return systolicArea;
    }

    public void setSystolicArea(String systolicArea) {
        this.systolicArea = systolicArea;
    }

    public String getDiastolicArea() {
        return diastolicArea;
    }

    public void setDiastolicArea(String diastolicArea) {
        this.diastolicArea = diastolicArea;
    }

    public String getHeartRateArea() {
        return heartRateArea;
    }

    public void setHeartRateArea(String heartRateArea) {
        this.heartRateArea = heartRateArea;
    }

    public String getTv_nomal() {
        return tv_nomal;
    }

    public void setTv_nomal(String tv_nomal) {
        this.tv_nomal = tv_nomal;
    }

    public String getTv_timedhm() {
        return tv_timedhm;
    }

    public void setTv_timedhm(String tv_timedhm) {
        this.tv_timedhm = tv_timedhm;
    }

    public String getTv_ssy() {
        return tv_ssy;
    }

    public void setTv_ssy(String tv_ssy) {
        this.tv_ssy = tv_ssy;
    }

    public String getTv_szy() {
        return tv_szy;
    }

    public void setTv_szy(String tv_szy) {
        this.tv_szy = tv_szy;
    }

    public String getTv_xinlv() {
        return tv_xinlv;
    }

    public void setTv_xinlv(String tv_xinlv) {
        this.tv_xinlv = tv_xinlv;
    }

    /**
     * Always 2, the same type as the other history rows, not the 1 of HistoryBaseOneBean headers.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
