package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Group list fetch. The caller passes the token together with the userId.
 */
public interface IGroupListPresenter {

    /**
     * 获取分组列表数据
     *
     * @param userId        用户Id
     * @param token         token
     */
    void getGroupData(String userId, String token);


}
