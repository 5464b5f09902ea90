/*
 * Request with a single string field, data, which is set through the class's only method.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class GetServesByUserMsgBean extends BaseMsgBean {
    private String data;

    public void setData(String data) {
        this.data = data;
    }
}
