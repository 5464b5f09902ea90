package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * @Describe 本月点击
 */

public interface IIncome_Month {
    /**
     * Only 0 and 1 are defined here.
     */
    void clicked(int pos);// 0-上月 ，1-下月
}
