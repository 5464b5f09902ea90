/*
 * Presenter contract with one request for unread message and task counts.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IMsgCenterPresent {
    /**
     * 获取未读消息，任务数量
     */
    void getServiceUnReadCount();
}
