package com.example.tzdq.lifeshsmanager.model.data.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserInfoEntity {
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String city;
    private String province;
    private String street;
    private String county;
    private String sex;
    private String orgName;
    private String orgType;
    private String name;
    private String mobile;
    private String workMobile;
    private String photo;
    private String email;
    private String emailVerified;
    private String huanXinPwd;
    private String mobileVerified;
    private String token;
    private String userCode;
    private String orgId;
    private String userType;
    private String type;
    private String orgStatus;
    @Generated(hash = -1779568457)
    public UserInfoEntity(Long id, String userId, String city, String province, String street, String county, String sex, String orgName, String orgType, String name, String mobile, String workMobile, String photo, String email, String emailVerified, String huanXinPwd, String mobileVerified, String token, String userCode, String orgId, String userType, String type, String orgStatus) {
        this.id = id;
        this.userId = userId;
        this.city = city;
        this.province = province;
        this.street = street;
        this.county = county;
        this.sex = sex;
        this.orgName = orgName;
        this.orgType = orgType;
        this.name = name;
        this.mobile = mobile;
        this.workMobile = workMobile;
        this.photo = photo;
        this.email = email;
        this.emailVerified = emailVerified;
        this.huanXinPwd = huanXinPwd;
        this.mobileVerified = mobileVerified;
        this.token = token;
        this.userCode = userCode;
        this.orgId = orgId;
        this.userType = userType;
        this.type = type;
        this.orgStatus = orgStatus;
    }
    @Generated(hash = -1456697144)
    public UserInfoEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getUserId() {
        return this.userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getCity() {
        return this.city;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public String getProvince() {
        return this.province;
    }
    public void setProvince(String province) {
        this.province = province;
    }
    public String getStreet() {
        return this.street;
    }
    public void setStreet(String street) {
        this.street = street;
    }
    public String getCounty() {
        return this.county;
    }
    public void setCounty(String county) {
        this.county = county;
    }
    public String getSex() {
        return this.sex;
    }
    public void setSex(String sex) {
        this.sex = sex;
    }
    public String getOrgName() {
        return this.orgName;
    }
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
    public String getOrgType() {
        return this.orgType;
    }
    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getMobile() {
        return this.mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getWorkMobile() {
        return this.workMobile;
    }
    public void setWorkMobile(String workMobile) {
        this.workMobile = workMobile;
    }
    public String getPhoto() {
        return this.photo;
    }
    public void setPhoto(String photo) {
        this.photo = photo;
    }
    public String getEmail() {
        return this.email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getEmailVerified() {
        return this.emailVerified;
    }
    public void setEmailVerified(String emailVerified) {
        this.emailVerified = emailVerified;
    }
    public String getHuanXinPwd() {
        return this.huanXinPwd;
    }
    public void setHuanXinPwd(String huanXinPwd) {
        this.huanXinPwd = huanXinPwd;
    }
    public String getMobileVerified() {
        return this.mobileVerified;
    }
    public void setMobileVerified(String mobileVerified) {
        this.mobileVerified = mobileVerified;
    }
    public String getToken() {
        return this.token;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public String getUserCode() {
        return this.userCode;
    }
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
    public String getOrgId() {
        return this.orgId;
    }
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
    public String getUserType() {
        return this.userType;
    }
    public void setUserType(String userType) {
        this.userType = userType;
    }
    public String getType() {
        return this.type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getOrgStatus() {
        return this.orgStatus;
    }
    public void setOrgStatus(String orgStatus) {
        this.orgStatus = orgStatus;
    }
}
