/*
 * Presenter contract for income over a time range, locally stored profile data and unread system
 * counts.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IMineInfoPresenter {

    void getToadyInCome(String type, String startTime, String endTime);

    void getMineDataFromDB();

    void getSysUnReadCount();

}
