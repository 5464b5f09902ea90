/*
 * Order screen callbacks: the same OrderPersonBean type feeds both the cumulative and today's
 * order counts, plus inherited errors.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.OrderPersonBean;

/**
 * @Describe 订单接口
 */

public interface IOrder_Activity extends IErrInterface {

    void initSumCount(OrderPersonBean dataBean);//设置累计订单数
    void initTodayCount(OrderPersonBean dataBean);//设置今日订单数
}
