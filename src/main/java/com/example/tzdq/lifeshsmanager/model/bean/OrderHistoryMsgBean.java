/*
 * Request for one page of service records, optionally narrowed by status, service group and
 * organisation service. Filters left unset stay null. All five values are strings that are written
 * here and never read.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 服务记录分页查询
 */
public class OrderHistoryMsgBean extends BaseMsgBean {
    private String pageIndex;
    private String pageSize;
    private String status;//状态
    private String serveGroupId;//分组id
    private String orgServeId;//机构服务id

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setServeGroupId(String serveGroupId) {
        this.serveGroupId = serveGroupId;
    }

    public void setOrgServeId(String orgServeId) {
        this.orgServeId = orgServeId;
    }
}
