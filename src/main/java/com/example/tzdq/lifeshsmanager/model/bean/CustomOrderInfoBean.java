/*
 * Custom-order detail as returned: product name, spec and price, plus the receiver's name, phone,
 * region and street. Each DataBean is Parcelable, so it can travel in an Intent or Bundle and be
 * rebuilt on another screen.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 自定义订单详情
 */
public class CustomOrderInfoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String productName;
        private String productSpec;
        private String productPrice;
        private String receiverName;//收货人
        private String contactNumber;
        private String address;//所在地区
        private String street;//详细地址

        public String getProductName() {
            return productName;
        }

        public String getProductSpec() {
            return productSpec;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getAddress() {
            return address;
        }

        public String getStreet() {
            return street;
        }

        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seven fields in declaration order. createFromParcel reads them back in
         * exactly this order, so adding or moving a field means changing both places.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productName);
            dest.writeString(productSpec);
            dest.writeString(productPrice);
            dest.writeString(receiverName);
            dest.writeString(contactNumber);
            dest.writeString(address);
            dest.writeString(street);
        }

        /**
         * Rebuilds a DataBean by assigning its private fields directly, which this creator can do
         * because it is nested inside DataBean.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                DataBean bean = new DataBean();
                bean.productName = in.readString();
                bean.productSpec = in.readString();
                bean.productPrice = in.readString();
                bean.receiverName = in.readString();
                bean.contactNumber = in.readString();
                bean.address = in.readString();
                bean.street = in.readString();
                return bean;
            }

            // Returns a typed array of the requested size with null slots, as Parcelable.Creator
            // requires.
            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
