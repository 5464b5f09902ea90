/*
 * Request uploading an organisation's qualification data: contact person and contact details, the
 * business licence image as a base64 string, and the address split into province, city, district
 * and street. Unlike OrgProfileDataBean, there is no detailed address field here.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 上传机构资质信息
 */
public class UpdateOrgMsgBean extends BaseMsgBean {
    private String orgId;
    private String contacts;//联系人
    private String contactInformation;//联系方式
    /**
     * A base64 image is far larger than the other fields, so this request body is much bigger than
     * the other requests.
     */
    private String businessLicense;//营业执照 base64
    private String province;//省
    private String city;//市
    private String district;//区
    private String street;//街道

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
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
}
