package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Member lists: history paging, keyword paging, and a load grouped by serve.
 */
public interface IUserMangerPresenter {
    /**
     * 获取服务下的人员列表，上下拉刷新
     *
     * @param page 页码
     * @param size 页面数量
     */
    void getHistoricalMemberList(int page, int size);

    /**
     * 获取服务下的人员列表，加载更多
     *
     * @param page 页码
     * @param size 页面数量
     * @param key  检索关键字
     */
    void getMemberList(int page, int size, String key);

    /**
     * Takes no arguments, so the account comes from state the implementation holds.
     */
    void getMemberListGroupByServe();
}
