/*
 * Presenter contract for one month's earnings total and a paged payment list for a month string.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IGetPaymentByMonthPresenter {

    /**
     * 根据月份获取收益
     *
     * @param month YYYY-MM-DD
     */
    void getPaymentByMonth(String month);

    void getPaymentListByMonth(int page, int number,String month);
}
