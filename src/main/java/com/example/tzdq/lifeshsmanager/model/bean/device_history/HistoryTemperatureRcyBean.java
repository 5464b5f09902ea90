/*
 * Holds one history row as four display strings for a multi-type recycler adapter: temperature
 * with its temperatureArea, plus tv_timedhm and tv_nomal. Nothing is parsed or derived, and any
 * field not set reads back as null.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HistoryTemperatureRcyBean implements MultiItemEntity {

    private String temperatureArea;
    private String tv_nomal;
    private String temperature;
    private String tv_timedhm;


    public String getTemperatureArea() {
        return temperatureArea;
    }

    public void setTemperatureArea(String temperatureArea) {
        this.temperatureArea = temperatureArea;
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

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    /**
     * Constant 2, so every instance uses whatever layout the adapter registers for type 2.
     */
    @Override
    public int getItemType() {
        return 2;
    }

}
