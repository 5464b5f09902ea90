package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Member search. The search text comes first, then serverId, then userId.
 */
public interface ISearchMemPresenter {

    /**
     * 根据输入的字符串查询，数据是根据服务Id和字符串和用户Id查询
     *
     * @param str
     * @param serverId
     * @param userId
     */
    void searchUser(String str, String serverId, String userId);
}
