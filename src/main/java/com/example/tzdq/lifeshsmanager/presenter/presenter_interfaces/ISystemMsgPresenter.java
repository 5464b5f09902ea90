package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * System message paging, read, delete and count. read and delete take the same warningId.
 */
public interface ISystemMsgPresenter {

    /**
     * 获取系统消息
     *
     * @param page   页码
     * @param number 数量
     */
    void getSystemMsg(int page, int number);

    /**
     * 标记为已读
     *
     * @param warningId
     */
    void read(String warningId);

    /**
     * 删除信息
     * @param warningId
     */
    void delete(String warningId);

    /**
     * Takes no arguments, so the account comes from state the implementation holds.
     */
    void getMineMessageCount();

}
