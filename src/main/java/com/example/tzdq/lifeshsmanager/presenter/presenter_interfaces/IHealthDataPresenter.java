package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Health data by day, month or year, or over a range, plus marking a record read.
 */
public interface IHealthDataPresenter {

    /**
     * 获取日/月/年 数据
     *
     * @param dateTag   日/月/年 标记值
     * @param memberId  成员id
     * @param startTime 起始时间
     */
    void getHealthData(String dateTag, String memberId, String startTime);

    /**
     * 获取区间数据
     *
     * @param dateTag   区间 标记值
     * @param memberId  成员id
     * @param startTime 起始时间
     * @param endTime   终止时间
     */
    void getHealthData(String dateTag, String memberId, String startTime, String endTime);

    /**
     * Marks one record read. dataId and recordType are both Strings, so their order matters.
     */
    void setDataRead(String dataId, String recordType);

}
