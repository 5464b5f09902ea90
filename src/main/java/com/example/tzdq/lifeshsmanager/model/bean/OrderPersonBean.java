/*
 * Holds the parsed answer of the paged order query: each DataEntityX carries the total charge, the
 * total order count and the orders of the current page. DataEntity reports item type 1, so an
 * order can sit as a child row beside OrderTitleBean headers, which report type 0, in one
 * multi-type list.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单分页查询的返回：合计和订单列表
 */
public class OrderPersonBean {
    private List<DataEntityX> data;

    public List<DataEntityX> getData() {
        return data;
    }

    public static class DataEntityX {
        private float totalCharge;//合计金额
        private int totalSize;//订单总数
        /**
         * The nested JSON key "data" fills dataX through Gson's SerializedName, so the Java field
         * name and the key differ.
         */
        @SerializedName("data")
        private List<DataEntity> dataX;//本页订单

        public float getTotalCharge() {
            return totalCharge;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public List<DataEntity> getDataX() {
            return dataX;
        }

        /**
         * One order; also a child row (item type 1) of the expandable order lists.
         */
        public static class DataEntity implements MultiItemEntity {
            private String realName;
            private String photo;
            private String subject;//订单名称
            private String orderTime;
            private int number;//数量
            private String price;//单价，单位分

            public String getRealName() {
                return realName;
            }

            public String getPhoto() {
                return photo;
            }

            public String getSubject() {
                return subject;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public int getNumber() {
                return number;
            }

            public String getPrice() {
                return price;
            }

            @Override
            public int getItemType() {
                // Type 1 must stay different from OrderTitleBean's 0. An adapter that tells rows
                // apart by this value would otherwise draw an order as a header.
                return 1;
            }
        }
    }
}
