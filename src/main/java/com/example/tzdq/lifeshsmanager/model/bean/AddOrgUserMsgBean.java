/*
 * Request to add an employee, with set-only fields for name, contacts, sex, birthday, address,
 * user type, photo and log-in account. Nothing in the class reads a field back, and an unset field
 * stays null.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 添加员工请求
 */
public class AddOrgUserMsgBean extends BaseMsgBean {
    private String realName;
    private String mobile;
    private String sex;//1男 0女
    private String birthday;
    private String address;
    private String userType;
    private String photo;//头像base64
    private String userName;
    private String password;
    private String email;
    private String tel;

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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * setEmaiL, with its odd capital, is the only way to fill the email field.
     */
    public void setEmaiL(String emaiL) {
        this.email = emaiL;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
