/*
 * Models one cell in the group editing grid. A cell is either a service staff member, mirroring
 * the fields of GroupServeUsersBean, or one of the two trailing button cells marked by add or
 * delete. Every field has a setter, so cells can be built and updated in place.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 修改分组页的会员格；add、delete 标记末尾的添加和删除按钮
 */
public class ModifyServeUserRcyBean {
    private String userId;
    private String realName;
    private String sex;
    private String photo;
    private String serveGroupNames;//所在分组
    private String selected;//选中状态
    /**
     * add and delete default to false, so a cell counts as a member cell unless one of them is
     * set. Nothing in this class stops both from being true, or stops a button cell from also
     * holding member fields.
     */
    private boolean add;//添加按钮格
    private boolean delete;//删除按钮格

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getServeGroupNames() {
        return serveGroupNames;
    }

    public void setServeGroupNames(String serveGroupNames) {
        this.serveGroupNames = serveGroupNames;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
