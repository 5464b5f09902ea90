/*
 * Request for one page of the abnormal-user list, with page number and size as strings fixed at
 * construction.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 首页异常用户列表请求
 */
public class AbnormalUserListMsgBean extends BaseMsgBean {
    private String pageIndex;//页码
    private String pageSize;//每页条数

    public AbnormalUserListMsgBean(String pageIndex, String pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
