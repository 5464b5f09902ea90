/*
 * Presenter contract with one parameterless request for the app version.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface ISplashPresenter {

    /** 获取app版本 */
    void getAppVersion();

}
