package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Three String ids, so oldGroupId and newGroupId can be swapped without a compile error.
 */
public interface IMoveGroupsPresenter {

    /**
     * 移动成员
     *
     * @param userId     用户Id
     * @param oldGroupId 所在老组Id
     * @param newGroupId 修改目的组Id
     */
    void moveUser(String userId, String oldGroupId, String newGroupId);
}
