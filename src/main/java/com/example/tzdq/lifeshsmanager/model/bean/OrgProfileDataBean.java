/*
 * Parsed answer with an organisation's profile: name, logo, type, contact person and a four-part
 * address plus the store's detailed address. There are only getters, so the values come from
 * parsing the answer and are read afterwards. data stays null when the answer has no data key.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 机构资料
 */
public class OrgProfileDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String logo;
        private String orgName;
        private String orgType;//机构分类
        private String contacts;//联系人
        private String contactInformation;//联系方式
        /**
         * The address is split over province, city, district and street, with the store's detail
         * last. The pieces are stored separately and nothing here joins them.
         */
        private String province;//省
        private String city;//市
        private String district;//区
        private String street;//街道
        private String detail;//门店详细地址

        public String getLogo() {
            return logo;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getOrgType() {
            return orgType;
        }

        public String getContacts() {
            return contacts;
        }

        public String getContactInformation() {
            return contactInformation;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getStreet() {
            return street;
        }

        public String getDetail() {
            return detail;
        }
    }
}
