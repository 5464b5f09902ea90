package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * 有数据的天数
 */
public interface IQueryDatesWithDataPresenter {

    /**
     * 获取对应日期有数据的天数
     *
     * @param memberId  成员Id
     * @param startTime 起始时间
     * @param endTime   终止时间
     */
    void queryDatesWithData(String memberId, String startTime, String endTime);

}
