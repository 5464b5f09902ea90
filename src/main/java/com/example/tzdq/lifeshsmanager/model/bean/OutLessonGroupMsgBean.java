/*
 * Holds the id of the service group to move out of a course group; it does not extend BaseMsgBean.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 *所有课程或者某个课程下的课程组  管理--- 移出课程组
 */
public class OutLessonGroupMsgBean {
    private String serveGroupId;

    public String getServeGroupId() {
        return serveGroupId;
    }

    public void setServeGroupId(String serveGroupId) {
        this.serveGroupId = serveGroupId;
    }
}
