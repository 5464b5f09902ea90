/*
 * Paged request for service orders. It can be narrowed by member, order state, service type and
 * search word.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 服务订单分页查询
 */
public class ServiceOrderMsgBean extends BaseMsgBean {
    private String userId;//会员id，可空
    private String pageIndex;
    private String pageSize;
    /**
     * orderState is sent as a string here, while ServiceOrderRcyBean returns the state code as the
     * int orderStates.
     */
    private String orderState;//订单状态
    private String serveType;//服务类型
    private String search;//搜索词

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setServeType(String serveType) {
        this.serveType = serveType;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
