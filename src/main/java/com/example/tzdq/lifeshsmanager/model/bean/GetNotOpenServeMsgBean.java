/*
 * Request for the services not yet opened, sending the ids already opened as an array.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 未开通服务列表请求
 */
public class GetNotOpenServeMsgBean extends BaseMsgBean {
    private String[] str;//已开通服务id

    public void setStr(String[] str) {
        this.str = str;
    }
}
