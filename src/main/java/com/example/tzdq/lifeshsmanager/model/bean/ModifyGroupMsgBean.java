/*
 * Request to change a group's name and its members. The member list is built from ServeUsersBean
 * wrappers that each carry only a userId. The list is stored by reference, so any later change to
 * it shows in the request.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 修改分组：组名和组内会员
 */
public class ModifyGroupMsgBean extends BaseMsgBean {
    private String serveGroupId;//分组id
    private String serveGroupName;//分组名
    private List<ServeUsersBean> serveUsers;//组内会员

    public void setServeGroupId(String serveGroupId) {
        this.serveGroupId = serveGroupId;
    }

    public void setServeGroupName(String serveGroupName) {
        this.serveGroupName = serveGroupName;
    }

    public void setServeUsers(List<ServeUsersBean> serveUsers) {
        this.serveUsers = serveUsers;
    }

    public static class ServeUsersBean {
        private String userId;

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
