/*
 * Holds one result line as five strings, and every accessor only stores or returns a value. Unlike
 * the row beans beside it, it does not implement MultiItemEntity, so it has no item type and a
 * multi-item adapter cannot take it directly.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

public class MeasureFruitRcyBean {
    private String measureType;

    /**
     * A string, not a number; comparing it with measureArea means parsing both, and nothing here
     * does that.
     */
    private String measureNum;
    /**
     * 正常区间
     */
    private String measureArea;
    /**
     * 单位
     */
    private String measureDanwei;
    /**
     * 状态
     */
    private String measureStatus;

    public String getMeasureStatus() {
        return measureStatus;
    }

    public void setMeasureStatus(String measureStatus) {
        this.measureStatus = measureStatus;
    }

    public String getMeasureType() {
        return measureType;
    }

    public void setMeasureType(String measureType) {
        this.measureType = measureType;
    }

    public String getMeasureNum() {
        return measureNum;
    }

    public void setMeasureNum(String measureNum) {
        this.measureNum = measureNum;
    }

    public String getMeasureArea() {
        return measureArea;
    }

    public void setMeasureArea(String measureArea) {
        this.measureArea = measureArea;
    }

    public String getMeasureDanwei() {
        return measureDanwei;
    }

    public void setMeasureDanwei(String measureDanwei) {
        this.measureDanwei = measureDanwei;
    }
}
