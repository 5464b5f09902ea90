/*
 * Request to add a lower-level organisation or store: its type, full name, business-licence image,
 * nature, contact person and number, and a four-part address. It also carries the log-in account
 * created with it. Fields are set one at a time and never read back inside the class; unset ones
 * stay null.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 添加下级机构或门店请求
 */
public class AddSubOrgOrStoreMsgBean extends BaseMsgBean {
    private String type;//所属类型
    private String orgName;//门店/企业全称
    private String businessLicense;//营业执照base64
    private String orgType;//机构性质
    private String contacts;//联系人
    private String contactInformation;//联系方式
    /**
     * The address is sent as four separate parts rather than one line, each with its own setter.
     */
    private String province;
    private String city;
    private String district;
    private String street;
    private String userName;
    private String password;

    public void setType(String type) {
        this.type = type;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
