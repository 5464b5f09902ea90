package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * The order is groupId then userId, unlike the userId-first methods elsewhere in this package.
 * Both are Strings.
 */
public interface IGroupsDetailPresenter {

    /**
     * 根据用户Id和组Id获取组成员数据
     *
     * @param groupId
     * @param userId
     */
    void getGroupsDetailWeb(String groupId, String userId);
}
