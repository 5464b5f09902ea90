/*
 * Immutable message holding one picked diet-record date, set once in the constructor.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 日历选中的饮食记录日期(EventBus)
 */
public class ClickDietRecordDateMsg {
    private String date;//yyyy-MM-dd

    public ClickDietRecordDateMsg(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
