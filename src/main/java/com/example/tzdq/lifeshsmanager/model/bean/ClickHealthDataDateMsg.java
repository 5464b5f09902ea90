/*
 * Immutable message holding one picked health-data date, set once in the constructor.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 日历选中的健康数据日期(EventBus)
 */
public class ClickHealthDataDateMsg {
    private String date;//yyyy-MM-dd

    public ClickHealthDataDateMsg(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
