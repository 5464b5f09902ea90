/*
 * Holds one history row as nine strings, all named with the tv_ prefix, for a multi-type recycler
 * adapter. Each field is independent: setting one, for example tv_SuHour, leaves its neighbour
 * tv_SuFen untouched, so a row shows whatever combination was last set, and any unset field reads
 * back as null. No value is parsed, summed or cross-checked, so keeping the parts consistent with
 * one another is up to the caller.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HistoryWristBandSleepRcyBean implements MultiItemEntity {
    private String tv_timedhm;
    private String tv_NumHour;
    private String tv_shuimianFen;
    private String tv_HourShen;
    private String tv_HourFen;
    private String tv_QianHour;
    private String tv_HourQian;
    private String tv_SuHour;
    private String tv_SuFen;

    public String getTv_timedhm() {
        return tv_timedhm;
    }

    public void setTv_timedhm(String tv_timedhm) {
        this.tv_timedhm = tv_timedhm;
    }

    public String getTv_NumHour() {
        return tv_NumHour;
    }

    public void setTv_NumHour(String tv_NumHour) {
        this.tv_NumHour = tv_NumHour;
    }

    public String getTv_shuimianFen() {
        return tv_shuimianFen;
    }

    public void setTv_shuimianFen(String tv_shuimianFen) {
        this.tv_shuimianFen = tv_shuimianFen;
    }

    public String getTv_HourShen() {
        return tv_HourShen;
    }

    public void setTv_HourShen(String tv_HourShen) {
        this.tv_HourShen = tv_HourShen;
    }

    public String getTv_HourFen() {
        return tv_HourFen;
    }

    public void setTv_HourFen(String tv_HourFen) {
        this.tv_HourFen = tv_HourFen;
    }

    public String getTv_QianHour() {
        return tv_QianHour;
    }

    public void setTv_QianHour(String tv_QianHour) {
        this.tv_QianHour = tv_QianHour;
    }

    public String getTv_HourQian() {
        return tv_HourQian;
    }

    public void setTv_HourQian(String tv_HourQian) {
        this.tv_HourQian = tv_HourQian;
    }

    public String getTv_SuHour() {
        return tv_SuHour;
    }

    public void setTv_SuHour(String tv_SuHour) {
        this.tv_SuHour = tv_SuHour;
    }

    public String getTv_SuFen() {
        return tv_SuFen;
    }

    public void setTv_SuFen(String tv_SuFen) {
        this.tv_SuFen = tv_SuFen;
    }

    /**
     * Returns 2, the same item type as the step row bean and the other history rows, so a
     * multi-item adapter cannot choose between their layouts by type alone.
     */
    @Override
    public int getItemType() {
        return 2;
    }

}
