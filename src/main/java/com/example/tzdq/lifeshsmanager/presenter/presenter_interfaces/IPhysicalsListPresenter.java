package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Exam list. dateTime, memberId and workId are all Strings, so keep their order.
 */
public interface IPhysicalsListPresenter {

    /**
     * 获取体检列表数据
     *
     * @param dateTime 日期Tag
     * @param memberId 用户id
     */
    void getPhysicalsList(String dateTime, String memberId, String workId);
}
