/*
 * Presenter contract that initializes order data from a user id, a service id and a type.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IOrderPresenter {

    /**
     * 进入service界面初始化数据，根据用户Id和服务Id获取初始化数据
     *
     * @param userId
     * @param serveId
     */
    void initOrder(String userId, String serveId,String type);

    /**
     * Same as the first overload, but also takes a start date string.
     */
    void initOrder(String userId, String serveId,String type,String startDate);


}
