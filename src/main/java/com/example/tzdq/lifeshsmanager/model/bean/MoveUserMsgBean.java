/*
 * Carries a request that moves users from one service class to another. It holds the source class
 * id, the target class id and the joined user ids, along with the shared request fields inherited
 * from BaseMsgBean.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 在 服务详情--服务用户 界面 里面点击
 * MoveUserMsgBean  移动用户（组织端）
 */
public class MoveUserMsgBean extends BaseMsgBean {
    private String serveGroupId;//原服务班级ID
    private String nwServeGroupId;//要移动的服务班级ID
    private String userId;//	用户集合(多个用户用符号“_”隔开)

    public String getServeGroupId() {
        return serveGroupId;
    }

    public void setServeGroupId(String serveGroupId) {
        this.serveGroupId = serveGroupId;
    }

    public String getNwServeGroupId() {
        return nwServeGroupId;
    }

    public void setNwServeGroupId(String nwServeGroupId) {
        this.nwServeGroupId = nwServeGroupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
