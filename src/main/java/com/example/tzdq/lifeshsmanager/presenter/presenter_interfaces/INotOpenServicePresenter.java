/*
 * Presenter contract that loads services not yet opened, given an array of service ids in use.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface INotOpenServicePresenter {

    /**
     * 加载未开通服务数据
     *
     * @param strs 正在使用的服务Id的数组
     */
    void getNotOpenServeList(String[] strs);
}
