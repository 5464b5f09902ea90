/*
 * Request to add a group: it names the service and the group and lists the member users, each
 * wrapped in a ServeUsersBean.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 添加群组请求
 */
public class AddGroupMsgBean extends BaseMsgBean {
    private String orgServeId;
    private String serveGroupName;
    private List<ServeUsersBean> serveUsers;

    public void setOrgServeId(String orgServeId) {
        this.orgServeId = orgServeId;
    }

    public void setServeGroupName(String serveGroupName) {
        this.serveGroupName = serveGroupName;
    }

    public void setServeUsers(List<ServeUsersBean> serveUsers) {
        this.serveUsers = serveUsers;
    }

    /**
     * Wraps one id, so each member is an object with a userId field rather than a bare string.
     */
    public static class ServeUsersBean {
        private String userId;

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
