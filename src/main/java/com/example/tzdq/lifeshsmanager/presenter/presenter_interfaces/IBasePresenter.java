/*
 * Presenter contract with four void lifecycle hooks named create, resume, pause and destroy.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IBasePresenter {

    void onCreate();

    void onResume();

    void onPause();

    void onDestroy();
}
