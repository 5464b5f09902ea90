/*
 * Presenter contract with one parameterless void request that fetches services by user.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IMainPresenter {



    /**
     * 获取用户服务
     */
    void getServesByUser();
}
