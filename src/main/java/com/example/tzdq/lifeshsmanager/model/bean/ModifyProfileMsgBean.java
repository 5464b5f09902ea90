/*
 * Request to change one's own profile with a base64 photo, a name, a sex and a work phone. Unlike
 * ModifyOrgUserMsgBean, it carries no userId.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 修改个人资料
 */
public class ModifyProfileMsgBean extends BaseMsgBean {
    private String photo;//头像 base64
    private String realName;//姓名
    private String sex;//性别
    private String tel;//工作电话

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
