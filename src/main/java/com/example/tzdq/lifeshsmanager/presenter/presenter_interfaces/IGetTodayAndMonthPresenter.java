/*
 * Presenter contract with one parameterless request for today's and this month's earnings.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IGetTodayAndMonthPresenter {

    /**
     * 获取此时此月的收益
     */
    void getTodayAndMonth();
}
