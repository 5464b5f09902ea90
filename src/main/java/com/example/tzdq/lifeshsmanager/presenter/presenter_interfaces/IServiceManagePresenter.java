package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

import android.support.annotation.NonNull;

import com.example.tzdq.lifeshsmanager.model.bean.WarnMessageBean;

/**
 * Task lists, search, warnings and order detail. search and getSearchServeList order their ints
 * differently, so check each call against its own signature.
 */
public interface IServiceManagePresenter {

    /**
     * 获取服务列表
     *
     * @param page 页码
     * @param type 订单类型
     */
    void getServeList(int page, int number, int type, int status);

    /**
     * 获取服务列表
     *
     * @param page      页码
     * @param type      订单类型
     * @param keyWord   搜索关键字
     * @param noSendMsg 未读/全部消息标识
     */
    void search(int page, int number, String keyWord, int type, int noSendMsg);

    void warnMessage(@NonNull WarnMessageBean warnMessageBean);

    /**
     * 分组获取列表
     * @param userId 用户id
     * @param page 页码
     * @param number 页面数据总数
     * @param type   任务类型
     * @param status 任务状态
     */
    void getServeList(String userId, int page, int number, int type, int status);

    /**
     * 获取某代办任务订单详情
     * @param orderId 订单Id
     */
    void getOrderDetail(String orderId);

    /**
     * 搜索获取订单列表
     * @param page 页码
     * @param number 数量
     * @param keyWord 关键字
     * @param status 订单状态
     * @param type 订单类型
     */
    void getSearchServeList(int page, int number, int status, int type, String keyWord);
}
