package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Returns void, so the user info has to reach the view some other way.
 */
public interface IAlonePresenter {



    /**
     * 根据服务Id和用户Id获取用户信息数据
     *
     * @param userId
     * @param serveId
     */
    void getPersonInfoWebData(String userId, String serveId);
}
