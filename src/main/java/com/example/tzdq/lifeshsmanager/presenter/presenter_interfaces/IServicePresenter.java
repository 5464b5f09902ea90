/*
 * Presenter contract with one request for service data keyed by a user id.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IServicePresenter {

    /**
     * 根据用户Id获取服务数据
     *
     * @param userId
     */
    void getServiceWebData(String userId);
}
