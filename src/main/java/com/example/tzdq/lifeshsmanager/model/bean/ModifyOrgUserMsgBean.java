/*
 * Request to change a staff member's details, keyed by userId. It carries name, mobile, sex,
 * birthday, person type, photo, email and work phone. Fields left unset stay null. Nothing here
 * checks formats such as the sex code or the base64 photo, so values reach the request exactly as
 * given.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 修改员工信息
 */
public class ModifyOrgUserMsgBean extends BaseMsgBean {
    private String userId;
    private String realName;//姓名
    private String mobile;//手机号
    private String sex;//性别 1男0女
    private String birthday;//生日
    private String userType;//人员类型
    private String photo;//头像 base64
    private String email;//邮箱
    private String tel;//工作电话

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
