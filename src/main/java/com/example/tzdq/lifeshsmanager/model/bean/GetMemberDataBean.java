/*
 * Member detail as returned: names, a contact remark, sex, birthday, mobile, photo, height, wbh,
 * disease name, userCode, a warning flag and an order id. Each DataBean is Serializable, so it can
 * be passed whole between screens, for example as an Intent extra.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 会员详情
 */
public class GetMemberDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * No serialVersionUID is declared, so the runtime computes one from the class shape, and
     * changing the fields changes it.
     */
    public static class DataBean implements Serializable {
        private String realName;
        private String userName;
        private String userRemark;//联系人备注
        private int sex;//0女
        private String birthday;
        private String mobile;
        private String photo;
        private String height;
        private String wbh;//三围
        private String userDiseasesName;
        private String userCode;//环信id
        private String hasWarning;
        private int orderId;

        public String getRealName() {
            return realName;
        }

        /**
         * realName and birthday are the only fields with setters, so they alone can change on a
         * loaded object.
         */
        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhoto() {
            return photo;
        }

        public String getHeight() {
            return height;
        }

        public String getWbh() {
            return wbh;
        }

        public String getUserDiseasesName() {
            return userDiseasesName;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getHasWarning() {
            return hasWarning;
        }

        public int getOrderId() {
            return orderId;
        }
    }
}
