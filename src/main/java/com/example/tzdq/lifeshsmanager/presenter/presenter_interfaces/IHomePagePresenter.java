/*
 * Presenter contract for the home page: user info, index data, task messages and weather by city
 * name. Every method returns void, so results do not come back through these calls.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IHomePagePresenter {

    /**
     * 获取用户基本信息
     */
    void getUserInfo();

    /**
     * 获取首页数据
     */
    void getIndexData();

    /**
     * 获取任务消息列表数据
     */
    void getTaskMessageListData();

    /**
     * 获取城市气温信息
     *
     * @param city 城市名称
     */
    void getWeather(String city);

}
