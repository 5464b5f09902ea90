package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 首页-今日，月初数据的入参
 */

public class GetTodayAndMonthMsgBean extends BaseMsgBean {
}
