/*
 * Request bean with a single serveGroupId string for the lesson detail query.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 *  课程详情的入参
 */

public class GetLessonDetailMsgBean extends BaseMsgBean {
    private String serveGroupId;

    public String getServeGroupId() {
        return serveGroupId;
    }

    public void setServeGroupId(String serveGroupId) {
        this.serveGroupId = serveGroupId;
    }
}
